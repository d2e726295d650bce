/*
 * Displays a two-level category browser: a left list of top-level categories and a right list with
 * the selected category's picture header and its child categories. It also has a search entry and
 * a scrolling hot-search strip. loadData asks the presenter for categories and hot searches, and
 * onGetClassifySuccess fills the left list and checks the first entry. Every selection, whether
 * initial or from a tap, goes through setSecondClassify to rebuild the right list. Tapping a child
 * category opens the goods screen with both the parent and the child category ids.
 */
package cn.torlenia.app.page.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.bean.Classify;
import cn.torlenia.app.databinding.ClassifyFragmentBinding;
import cn.torlenia.app.databinding.ClassifyHeaderViewBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.ClassifyGoodActivity;
import cn.torlenia.app.page.activity.SearchActivity;
import cn.torlenia.app.page.adapter.ClassifyFirstAdapter;
import cn.torlenia.app.page.adapter.ClassifySecondAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.fragment.iview.IClassifyView;
import cn.torlenia.app.page.presenter.ClassifyPresenter;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

public class ClassifyFragment extends BaseFragment<ClassifyFragmentBinding, ClassifyPresenter> implements IClassifyView {

    private ClassifyFirstAdapter firstAdapter;

    private ClassifySecondAdapter secondAdapter;
    private ClassifyHeaderViewBinding headerViewBinding;

    @Override
    protected void initView() {
        binding.parentClassifyRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        firstAdapter = new ClassifyFirstAdapter();
        firstAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == firstAdapter.getData().size() - 1) {//最后一项 无数据
                return;
            }
            // The tapped entry is marked checked before setSecondClassify runs, because that
            // method reads getCheckedIndex to decide what to show.
            firstAdapter.setCheckedIndex(position);
            setSecondClassify();
        });
        binding.parentClassifyRv.setAdapter(firstAdapter);

        binding.childClassifyRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        headerViewBinding = ClassifyHeaderViewBinding.inflate(getLayoutInflater());
        secondAdapter = new ClassifySecondAdapter();
        secondAdapter.setHeaderView(headerViewBinding.getRoot());
        // position indexes secondAdapter's data to find the parent category, and childPosition
        // indexes that category's children. Both store_category_id values are passed on.
        secondAdapter.setOnChildClassifyClickListener((position, childPosition) -> ClassifyGoodActivity.goIntent(mActivity, secondAdapter.getData().get(position).getStore_category_id(), secondAdapter.getData().get(position).getChildren().get(childPosition).getStore_category_id()));
        binding.childClassifyRv.setAdapter(secondAdapter);

        binding.searchView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                startActivity(SearchActivity.class);
            }
        });
    }

    @Override
    protected void initTitle() {
        ImmersionBar.setStatusBarView(this, binding.statusBar);
    }

    @Override
    protected ClassifyPresenter getPresenter() {
        return new ClassifyPresenter(this);
    }

    @Override
    protected void loadData() {
        mPresenter.selectClassify();
        mPresenter.selectHotSearch();
    }

    @Override
    public void onGetClassifySuccess(List<Classify> classifyList) {
        // An empty or null result leaves the current lists untouched.
        if (ListUtils.isListNotEmpty(classifyList)) {
            firstAdapter.getData().clear();
            firstAdapter.addData(classifyList);
            firstAdapter.setCheckedIndex(0);
            // A blank Classify is appended after the real entries; for example, three categories
            // give four rows. The click handler ignores the last row, so this filler can never
            // become the checked entry.
            Classify other = new Classify();
            firstAdapter.addData(other);
            setSecondClassify();
        }
    }

    @Override
    public void onGetHotSearchSuccess(List<String> hotSearchList) {
        binding.marqueeView.startWithList(hotSearchList);
    }

    private void setSecondClassify() {
        Classify classify = firstAdapter.getData().get(firstAdapter.getCheckedIndex());
        // The header picture is loaded with Glide only when the category has a pic. Otherwise the
        // view is hidden, so the previous category's image does not stay visible.
        if (!StringUtils.isNoChars(classify.getPic())) {
            headerViewBinding.firstClassifyPic.setVisibility(View.VISIBLE);
            Glide.with(this).load(classify.getPic()).into(headerViewBinding.firstClassifyPic);
        } else {
            headerViewBinding.firstClassifyPic.setVisibility(View.GONE);
        }
        // The list is cleared even when the new category has no children, in which case only the
        // header remains.
        secondAdapter.getData().clear();
        if (ListUtils.isListNotEmpty(classify.getChildren())) {
            secondAdapter.addData(classify.getChildren());
        }
        secondAdapter.notifyDataSetChanged();
    }
}
