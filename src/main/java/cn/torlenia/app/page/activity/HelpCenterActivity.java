/*
 * Shows help articles in a paged list separated by thin gray dividers. loadData requests the first
 * page directly, load-more increments page and requests the next, and onGetHelpSuccess clears old
 * items only on page 1 and stops paging when fewer than limit items arrive. Tapping an article
 * opens a web view screen with its title and body.
 */
package cn.torlenia.app.page.activity;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Help;
import cn.torlenia.app.databinding.RecyclerViewPageBinding;
import cn.torlenia.app.page.activity.iview.IHelpCenterView;
import cn.torlenia.app.page.adapter.HelpCenterAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.HelpCenterPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpCenterActivity extends BaseActivity<RecyclerViewPageBinding, HelpCenterPresenter> implements IHelpCenterView {

    private HelpCenterAdapter helpAdapter;
    private int page = 1;
    private final int limit = 20;

    @Override
    protected void initView() {
        binding.parent.setBackgroundResource(R.color.color_f3f3f3);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        helpAdapter = new HelpCenterAdapter();
        // Passes the screen title, the article title and the body held in the article's nested
        // content object.
        helpAdapter.setOnItemClickListener((adapter, view, position) -> WebViewDataActivity.goIntent(mActivity, "帮助中心", helpAdapter.getData().get(position).getTitle(), helpAdapter.getData().get(position).getContent().getContent()));
        helpAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectHelp();
        });
        binding.recyclerView.setAdapter(helpAdapter);
        // 0.5dp dividers colored with the color_dddddd resource.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this).thickness((int) getResources().getDimension(R.dimen.dp_0_5)).color(ContextCompat.getColor(this, R.color.color_dddddd)).build());
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar
                .Builder(this)
                .setTitle("帮助中心")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    protected HelpCenterPresenter getPresenter() {
        return new HelpCenterPresenter(this);
    }

    @Override
    protected void loadData() {
        // Starts from the field's initial page of 1.
        selectHelp();
    }

    @Override
    public void onGetHelpSuccess(List<Help> helpList) {
        // Page 1 replaces the list; later pages append.
        if (page == 1) {
            helpAdapter.getData().clear();
        }
        int dataSize = 0;
        if (helpList != null) {
            dataSize = helpList.size();
            helpAdapter.addData(helpList);
        }
        // With limit 20, a 5-item page calls loadMoreEnd and stops paging, while 20 items call
        // loadMoreComplete. A null list counts as 0 items.
        if (dataSize < limit) {
            helpAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            helpAdapter.getLoadMoreModule().loadMoreComplete();
        }
        showEmptyView(helpAdapter, R.mipmap.ic_empty_data_poster, "暂无数据！", null, null, null);
        helpAdapter.notifyDataSetChanged();
    }

    /**
     * Only page and limit are sent; results return through onGetHelpSuccess.
     */
    private void selectHelp() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        mPresenter.selectHelp(params);
    }
}
