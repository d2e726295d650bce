/*
 * Shows a form for reviewing every product of one order, plus a footer for rating merchant service
 * and shipping. The order comes in through the intent and fills a RecyclerView with one row per
 * product. Row callbacks write text and image changes straight back into that row's OrderProduct,
 * so the adapter's data list is the only store of what the user has entered. Submitting first
 * checks that every product and both footer bars have a nonzero rating. It then passes the two
 * footer scores and all product rows to the presenter's getQiniuToken.
 */
package cn.torlenia.app.page.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.bean.OrderProduct;
import cn.torlenia.app.databinding.GoodOrderCommentActivityBinding;
import cn.torlenia.app.databinding.GoodOrderCommentFooterViewBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.network.params.CommentParams;
import cn.torlenia.app.page.activity.iview.IGoodOrderCommentView;
import cn.torlenia.app.page.adapter.CommentPublishImageAdapter;
import cn.torlenia.app.page.adapter.GoodOrderCommentSkuAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.GoodOrderCommentPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class GoodOrderCommentActivity extends BaseActivity<GoodOrderCommentActivityBinding, GoodOrderCommentPresenter> implements IGoodOrderCommentView {

    /**
     * Intent key shared by goIntent, which writes the order, and getIntentData, which reads it
     * back.
     */
    private static final String EXTRA_ORDER = "extra_order";
    private Order order;
    private GoodOrderCommentSkuAdapter goodSkuAdapter;
    private GoodOrderCommentFooterViewBinding footerViewBinding;
    /**
     * Permissions that must all be granted before the presenter may open the album.
     */
    private final String[] perms = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The order travels as an extra and is read back with getSerializableExtra, so whatever is
     * passed must survive that round trip.
     */
    public static void goIntent(Context context, Order order) {
        Intent intent = new Intent(context, GoodOrderCommentActivity.class);
        intent.putExtra(EXTRA_ORDER, order);
        context.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(Intent intent) {
        // Returns true only when an order was supplied, so initView and submitOrderComment can
        // dereference order.
        order = (Order) intent.getSerializableExtra(EXTRA_ORDER);
        return order != null;
    }

    @Override
    protected void initView() {
        binding.commentGoodRv.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against the list for layout params but not attached, because the adapter adds
        // it as its footer further down.
        footerViewBinding = GoodOrderCommentFooterViewBinding.inflate(getLayoutInflater(), binding.commentGoodRv, false);
        // Without a merchant the footer falls back to a generic service-review heading.
        if (order.getMerchant() != null) {
            footerViewBinding.merchantName.setText(order.getMerchant().getMer_name());
        } else {
            footerViewBinding.merchantName.setText("服务评价");
        }
        // The label mirrors the bar as a float, so a rating of 4 shows "4.0分" and 3.5 shows
        // "3.5分". A rating of 0 clears the label.
        footerViewBinding.serviceScore.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
            if (rating > 0) {
                footerViewBinding.serviceScoreTv.setText(rating + "分");
            } else {
                footerViewBinding.serviceScoreTv.setText(null);
            }
        });
        footerViewBinding.postageScore.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
            if (rating > 0) {
                footerViewBinding.postageScoreTv.setText(rating + "分");
            } else {
                footerViewBinding.postageScoreTv.setText(null);
            }
        });
        goodSkuAdapter = new GoodOrderCommentSkuAdapter();
        goodSkuAdapter.setOnAddImageClickListener(new GoodOrderCommentSkuAdapter.OnAddImageClickListener() {
            @Override
            public void onCommentContentChange(int position, String content) {
                // Stores the typed text on the product row itself, which is the object later
                // handed to the presenter on submit.
                goodSkuAdapter.getData().get(position).setCommentContent(content);
            }

            @Override
            public void onAddImageClick(int position, CommentPublishImageAdapter imageAdapter) {
                openAlbum(position, imageAdapter);
            }

            @Override
            public void onDeleteImageClick(int position, int imagePosition, CommentPublishImageAdapter imageAdapter) {
                // Removes the image from both the row's list and the image adapter at the same
                // index, keeping the two in step.
                goodSkuAdapter.getData().get(position).getImageList().remove(imagePosition);
                imageAdapter.removeAt(imagePosition);
            }
        });
        // Rows are added before the footer is set, so the footer sits after the last product.
        goodSkuAdapter.addData(order.getOrderProduct());
        goodSkuAdapter.setFooterView(footerViewBinding.getRoot());
        binding.commentGoodRv.setAdapter(goodSkuAdapter);
        binding.commentGoodRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .thickness((int) getResources().getDimension(R.dimen.dp_10))
                .color(ContextCompat.getColor(this, R.color.color_f3f3f3))
                .lastLineVisible(true)
                .firstLineVisible(true)
                .build());
        binding.submit.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                submitOrderComment();
            }
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("评价")
                .builder();
    }

    @Override
    protected GoodOrderCommentPresenter getPresenter() {
        return new GoodOrderCommentPresenter(this);
    }

    @Override
    public void onGetImageListSuccess(int position, CommentPublishImageAdapter imageAdapter, List<String> imageList) {
        // New images are appended to the row's stored list. The image adapter is then cleared and
        // refilled from that full list, so it shows old and new images together.
        goodSkuAdapter.getData().get(position).getImageList().addAll(imageList);
        imageAdapter.getData().clear();
        imageAdapter.addData(goodSkuAdapter.getData().get(position).getImageList());
        imageAdapter.notifyDataSetChanged();
    }

    private void openAlbum(int position, CommentPublishImageAdapter imageAdapter) {
        // If any permission is missing, this shows a toast, requests the permissions with request
        // code 0 and returns without opening the album.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            showToast("未获取到相机和储存权限");
            EasyPermissions.requestPermissions(
                    this,
                    "选择图片需要相机和储存权限", 0, perms);
            return;
        }
        mPresenter.openAlbum(position, imageAdapter);
    }

    /**
     * 提交订单评论
     */
    private void submitOrderComment() {
        // Validation stops at the first unrated product, counting from 1. For example, an unrated
        // second row shows "请为第2条商品打分".
        for (int i = 0; i < goodSkuAdapter.getData().size(); i++) {
            if (goodSkuAdapter.getData().get(i).getScore() == 0F) {
                showToast("请为" + "第" + (i + 1) + "条商品打分");
                return;
            }
        }
        // Footer ratings are checked only after every product has a score, service first and then
        // shipping.
        if (footerViewBinding.serviceScore.getRating() == 0F) {
            showToast("请为商家服务打分");
            return;
        }
        if (footerViewBinding.postageScore.getRating() == 0F) {
            showToast("请为物流服务打分");
            return;
        }
        // Only the product type and the two footer scores go into the params. Per-product scores,
        // text and images stay on the row objects passed alongside.
        CommentParams commentParams = new CommentParams();
        commentParams.setProductType(order.getOrder_type());
        commentParams.setPostage_score(footerViewBinding.postageScore.getRating());
        commentParams.setService_score(footerViewBinding.serviceScore.getRating());
        mPresenter.getQiniuToken(commentParams, goodSkuAdapter.getData());
    }
}
