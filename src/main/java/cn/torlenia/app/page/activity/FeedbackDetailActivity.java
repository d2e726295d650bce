/*
 * Detail screen for a single Feedback record passed in the intent. It shows the record's category,
 * contact, store name, optional content, reply status, optional reply and image grid.
 * getIntentData returns false when the extra is absent, and initView reads the record directly.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Feedback;
import cn.torlenia.app.databinding.FeedbackDetailActivityBinding;
import cn.torlenia.app.page.adapter.GoodCommentImageAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.widget.itemDecoration.GridSpaceItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.DisplayUtils;

public class FeedbackDetailActivity extends BaseActivity<FeedbackDetailActivityBinding, BasePresenter> {

    private static final String EXTRA_FEEDBACK = "extra_feedback";
    private Feedback feedback;

    public static void goIntent(Context mContext, Feedback feedback) {
        Intent intent = new Intent(mContext, FeedbackDetailActivity.class);
        intent.putExtra(EXTRA_FEEDBACK, feedback);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(Intent intent) {
        feedback = (Feedback) intent.getSerializableExtra(EXTRA_FEEDBACK);
        // Reports false when the extra is missing, instead of calling the base implementation.
        if (feedback == null) {
            return false;
        }
        return true;
    }

    @Override
    protected void initView() {
        binding.feedType.setText(feedback.getType().getCate_name());
        binding.phone.setText(feedback.getContact());
        binding.storeName.setText(feedback.getRealname());
        if (!TextUtils.isEmpty(feedback.getContent())) {
            binding.contextV.setVisibility(View.VISIBLE);
            binding.content.setText(feedback.getContent());
        } else {
            binding.contextV.setVisibility(View.GONE);
        }
        // Only a reply_status of 1 reads as replied; 0 or any other value shows pending.
        if (feedback.getReply_status() == 1) {
            binding.replyStatus.setText("已回复");
        } else {
            binding.replyStatus.setText("待回复");
        }
        // The reply block is hidden whenever the reply text is empty, regardless of reply_status.
        if (!TextUtils.isEmpty(feedback.getReply())) {
            binding.replyView.setVisibility(View.VISIBLE);
            binding.reply.setText(feedback.getReply());
        } else {
            binding.replyView.setVisibility(View.GONE);
        }

        binding.commentImageRv.setLayoutManager(new GridLayoutManager(this, 4));
        // Each cell gets a quarter of the screen width after dp_60 is subtracted. For example, a
        // 1080 px width with dp_60 resolving to 180 px gives (1080 - 180) / 4 = 225 px, truncated
        // to int.
        int itemWidth = (int) ((DisplayUtils.getDisplayMetrics().widthPixels - getResources().getDimension(R.dimen.dp_60)) / 4f);
        GoodCommentImageAdapter imageAdapter = new GoodCommentImageAdapter(itemWidth);
        // The adapter is local and filled once from the record's images; nothing here refreshes it
        // later.
        imageAdapter.addData(feedback.getImages());
        binding.commentImageRv.setAdapter(imageAdapter);
        binding.commentImageRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("反馈详情")
                .showBottomShadow(0).builder();
    }

}
