/*
 * Collects images for an order review and submits it for GoodOrderCommentActivity. openAlbum lets
 * the user pick images and hands their local paths to the view. getQiniuToken starts the
 * submission: it fetches or reuses an upload token, uploads each product's images one product at a
 * time, and builds one CommentParams.OrderProduct per product. Once every product is processed,
 * submitOrderComment sends the review and posts refresh events. The chain keeps its progress in
 * products, pathList and currentIndex, and a new start resets all three.
 */
package cn.torlenia.app.page.presenter;

import android.text.TextUtils;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.OrderProduct;
import cn.torlenia.app.bean.QiniuToken;
import cn.torlenia.app.enums.FileType;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.FileUploadCallback;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.network.params.CommentParams;
import cn.torlenia.app.page.activity.GoodOrderCommentActivity;
import cn.torlenia.app.page.adapter.CommentPublishImageAdapter;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.CommentModel;
import cn.torlenia.app.page.model.FileModel;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.pictureselector.GlideEngine;
import cn.torlenia.app.utils.pictureselector.ImageCompressEngine;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodOrderCommentPresenter extends BasePresenter {

    private final GoodOrderCommentActivity mView;
    private final FileModel fileModel;
    private final CommentModel commentModel;

    /**
     * Cached upload token. It is set on the first successful fetch and reused by later
     * submissions. It is cleared when an upload reports it invalid, which forces the next
     * submission to fetch a new one.
     */
    private String qiniuToken;

    public GoodOrderCommentPresenter(GoodOrderCommentActivity view) {
        mView = view;
        fileModel = new FileModel();
        commentModel = new CommentModel();
    }

    /**
     * The limit is 9 minus the images already in the adapter. For example, with 3 present the user
     * can pick up to 6 more.
     */
    public void openAlbum(final int position,final CommentPublishImageAdapter adapter) {

        PictureSelector.create(mView)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(true)
                .setCompressEngine(new ImageCompressEngine())
                .setSelectionMode(2)
                .setMaxSelectNum(9 - adapter.getData().size())//最大图片选择数量
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // When the picker returns no items, nothing is sent to the view.
                        if (ListUtils.isListNotEmpty(result)) {
                            final List<String> imageList = new ArrayList<>();
                            for (int i = 0; i < result.size(); i++) {
                                LocalMedia localMedia = result.get(i);
                                // A cropped but uncompressed item uses the crop path, and any
                                // compressed item uses the compress path. Otherwise the original
                                // real path is used.
                                imageList.add(localMedia.isCut() && !localMedia.isCompressed() ? localMedia.getCutPath() :
                                        (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) ? localMedia.getCompressPath() :
                                                localMedia.getRealPath());
                            }
                            mView.onGetImageListSuccess(position, adapter, imageList);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void getQiniuToken(CommentParams params, List<OrderProduct> productList) {
        mView.showDialog();

        // The dialog opened here stays open across the token fetch, every upload and the final
        // submit. Each path that ends the flow dismisses it.
        if (!TextUtils.isEmpty(qiniuToken))
            startUploadImages(params, productList);
        else
            fileModel.getQiniuToken(new JsonCallback<BaseData<QiniuToken>>() {
                @Override
                public void onSuccess(BaseData<QiniuToken> baseData) {
                    // A missing token ends the flow here. The dialog is dismissed by hand because
                    // this callback has no finish override.
                    if (baseData.getData() == null || baseData.getData().getToken() == null) {
                        mView.dismiss();
                        mView.showToast("获取上传token失败");
                        return;
                    }

                    qiniuToken = baseData.getData().getToken();
                    startUploadImages(params, productList);
                }

                @Override
                public void onTokenInvalid() {
                    // Both failure overrides dismiss explicitly for the same reason, since no
                    // finish override closes the dialog.
                    mView.dismiss();
                    super.onTokenInvalid();
                }

                @Override
                public void onFail(BaseData<QiniuToken> baseData) {
                    mView.dismiss();
                    super.onFail(baseData);
                }
            });
    }

    /**
     * Upload-chain state: pathList holds the products being reviewed, products holds the finished
     * request entries, and currentIndex counts the products done so far.
     */
    private List<CommentParams.OrderProduct> products;
    private List<OrderProduct> pathList;
    private int currentIndex;

    /**
     * productList must hold at least one item, because the first product is read with get(0).
     * Recreating products discards entries left by an earlier run that stopped partway.
     */
    private void startUploadImages(CommentParams params, List<OrderProduct> productList) {
        pathList = productList;
        products = new ArrayList<>();

        currentIndex = 0;
        uploadImages(params, pathList.get(0));
    }

    private void uploadImages(final CommentParams params, final OrderProduct orderProduct) {
        // A product with no images skips the upload and gets null pics, but it still counts toward
        // completion.
        if (!ListUtils.isListNotEmpty(orderProduct.getImageList())) {
            onImagesUploadSuccess(params, orderProduct, null);
            return;
        }

        fileModel.uploadFiles(orderProduct.getImageList(), FileType.comment, qiniuToken, new FileUploadCallback() {
            @Override
            public void onUploadSuccess(List<String> urlList) {
                onImagesUploadSuccess(params, orderProduct, urlList);
            }

            @Override
            public void onQiniuTokenInvalid() {
                mView.dismiss();
                // Clearing the token makes the next getQiniuToken fetch a new one. The chain stops
                // here, and its partial entries are discarded on the next start.
                qiniuToken = null;
                mView.showToast("七牛云token失效，请重新上传");
            }

            @Override
            public void onUploadFailed() {
                // An upload failure stops the chain without a retry. The user has to submit again,
                // which restarts from the first product.
                mView.dismiss();
                mView.showToast("图片上传失败");
            }
        });
    }

    private void onImagesUploadSuccess(CommentParams params, OrderProduct orderProduct, List<String> urlList) {

        // currentIndex is incremented first so it counts finished products. With two products, it
        // is 1 after the first and the second is uploaded. After the second it equals 2, which
        // matches pathList.size(), so the review is submitted.
        currentIndex++;

        CommentParams.OrderProduct item = new CommentParams.OrderProduct();
        item.setComment(orderProduct.getCommentContent());
        item.setOrder_product_id(orderProduct.getOrder_product_id());
        item.setPics(urlList);
        item.setProduct_score(orderProduct.getScore());
        products.add(item);

        if (currentIndex == pathList.size()) {
            params.setProducts(products);
            submitOrderComment(params);
        } else
            uploadImages(params, pathList.get(currentIndex));

    }

    public void submitOrderComment(final CommentParams params) {
        commentModel.submitOrderComment(params, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                // finish closes the dialog that getQiniuToken opened, on success or failure.
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData baseData) {
                mView.showToast("提交成功，感谢您的评价");

                // Product type 5 posts REFRESH_INTEGRAL_ORDER, 4 posts REFRESH_GROUP_BUY_ORDER,
                // and any other type posts REFRESH_GOOD_ORDER. The order-number refresh is posted
                // for every type before the page closes.
                if (params.getProductType() == 5)
                    EventBus.getDefault().post(EventName.REFRESH_INTEGRAL_ORDER);
                else if (params.getProductType() == 4)
                    EventBus.getDefault().post(EventName.REFRESH_GROUP_BUY_ORDER);
                else
                    EventBus.getDefault().post(EventName.REFRESH_GOOD_ORDER);

                EventBus.getDefault().post(EventName.REFRESH_ORDER_NUMBER);
                mView.finish();
            }
        });
    }

}
