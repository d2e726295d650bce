/*
 * After-sales feedback form. The user picks one feedback category from a tag flow loaded by the
 * presenter, fills in contact phone, store name and address, optionally writes text, and attaches
 * at least one image. The address fields can be prefilled from a DeliveryAddress delivered to
 * onGetDeliveryAddressSuccess. Adding an image first checks camera and storage permissions through
 * EasyPermissions and, once they are granted, lets the presenter open the album into the image
 * adapter. Submit validates the form, builds a map of the text fields plus the chosen category id,
 * and passes it with the adapter's image list to the presenter's getQiniuToken call; this activity
 * does nothing further with the data.
 */
package cn.torlenia.app.page.activity;

import android.Manifest;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.DeliveryAddress;
import cn.torlenia.app.bean.FeedbackType;
import cn.torlenia.app.databinding.FeedbackActivityBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IFeedbackView;
import cn.torlenia.app.page.adapter.CommentPublishImageAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.popup.ImagePopup;
import cn.torlenia.app.page.presenter.FeedbackPresenter;
import cn.torlenia.app.page.widget.flowlayout.FlowLayout;
import cn.torlenia.app.page.widget.flowlayout.TagAdapter;
import cn.torlenia.app.page.widget.itemDecoration.GridSpaceItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 售后反馈页面
 */
public class FeedbackActivity extends BaseActivity<FeedbackActivityBinding, FeedbackPresenter>
        implements IFeedbackView {

    private static final int REQUEST_CODE_PERMS = 1;
    //选择照片需要的权限
    private final String[] chooseImageAlbumPerms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Holds the category list; selected positions in classifyTfl index into its tag data.
     */
    private TagAdapter<FeedbackType> feedTypeAdapter;
    private CommentPublishImageAdapter imageAdapter;

    @Override
    protected void initView() {
        LayoutInflater mInflater = LayoutInflater.from(this);
        feedTypeAdapter = new TagAdapter<FeedbackType>() {
            @Override
            public View getView(FlowLayout parent, int position, FeedbackType feedbackType) {
                // Inflated against classifyTfl to get its layout parameters but not attached,
                // since the view is returned to the adapter's caller; each tag shows only the
                // category name.
                View parentView = mInflater.inflate(R.layout.feedback_classify_item_view,
                        binding.classifyTfl, false);
                TextView keyword = parentView.findViewById(R.id.keyword);
                keyword.setText(feedbackType.getCate_name());
                return parentView;
            }
        };

        binding.classifyTfl.setAdapter(feedTypeAdapter);
        // Four images per row, spaced by dp_12 through the decoration below.
        binding.commentImageRv.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new CommentPublishImageAdapter();
        imageAdapter.setOnMomentPublishImageClickListener(new CommentPublishImageAdapter.OnMomentPublishImageClickListener() {
            @Override
            public void onAddClick() {
                openAlbum();
            }

            @Override
            public void onImageClick(int index) {
                // Opens a preview over the whole current image list, starting at the tapped index.
                ImagePopup.show(mActivity, imageAdapter.getData(), index);
            }

            @Override
            public void onImageDeleteClick(int index) {
                // Removal changes the list that feedback later checks and sends, so deleting the
                // last image blocks submit.
                imageAdapter.removeAt(index);
            }
        });
        binding.commentImageRv.setAdapter(imageAdapter);
        binding.commentImageRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_12), false));
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, e.g. 57 characters gives "57/200"; the
                // listener only writes this counter.
                binding.inputLength.setText(s.length() + "/" + 200);
            }
        });
        binding.submit.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                feedback();
            }
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("售后反馈")
                .showBottomShadow(0).builder();
    }

    @Override
    protected FeedbackPresenter getPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    protected void loadData() {
        mPresenter.selectFeedbackType();
    }

    /*
     * 运行时权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what lets it re-run the @AfterPermissionGranted method
        // once every requested permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onGetFeedbackTypeSuccess(List<FeedbackType> list) {
        // Cleared before refilling so repeated loads replace the tags rather than append to them;
        // a null list leaves no tags.
        feedTypeAdapter.getTagData().clear();
        if (list != null) {
            feedTypeAdapter.getTagData().addAll(list);
        }
        feedTypeAdapter.notifyDataChanged();
    }

    @Override
    public void onGetDeliveryAddressSuccess(DeliveryAddress address) {
        // A null address leaves the fields as they are. Otherwise the address text joins province,
        // city, district, street and detail with no separator, skipping empty parts, and
        // overwrites whatever the user entered.
        if (address != null) {
            binding.phone.setText(address.getPhone());
            binding.storeName.setText(address.getStore_name());
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(address.getProvince())) {
                sb.append(address.getProvince());
            }
            if (!TextUtils.isEmpty(address.getCity())) {
                sb.append(address.getCity());
            }
            if (!TextUtils.isEmpty(address.getDistrict())) {
                sb.append(address.getDistrict());
            }
            if (!TextUtils.isEmpty(address.getStreet())) {
                sb.append(address.getStreet());
            }
            if (!TextUtils.isEmpty(address.getDetail())) {
                sb.append(address.getDetail());
            }
            binding.address.setText(sb);
        }

    }

    //选择照片
    @AfterPermissionGranted(REQUEST_CODE_PERMS)
    private void openAlbum() {
        // All three permissions must be held. If any is missing, the toast shows, the system
        // request starts and the method returns; EasyPermissions calls it again after a full
        // grant, and that time it goes on to the album.
        if (!EasyPermissions.hasPermissions(this, chooseImageAlbumPerms)) {
            showToast("未获取到相机和储存权限");
            EasyPermissions.requestPermissions(this,
                    "选择图片需要相机和储存权限", REQUEST_CODE_PERMS, chooseImageAlbumPerms);
            return;
        }
        mPresenter.openAlbum(imageAdapter);
    }


    private void feedback() {
        // Checks run in on-screen order and stop at the first failure with its own toast; content
        // is the only optional field.
        if (!ListUtils.isListNotEmpty(binding.classifyTfl.getSelectedList())) {
            showToast("请选择反馈类型");
            return;
        }
        if (StringUtils.isNoChars(binding.phone.getText().toString())) {
            showToast("请输入联系方式");
            return;
        }
        if (StringUtils.isNoChars(binding.storeName.getText().toString())) {
            showToast("请输入店铺名称");
            return;
        }
        if (StringUtils.isNoChars(binding.address.getText().toString())) {
            showToast("请输入收货地址");
            return;
        }
        if (!ListUtils.isListNotEmpty(imageAdapter.getData())) {
            showToast("请上传凭证");
            return;
        }
        Map<String, Object> data = new HashMap<>();
        // The server key for the store name is realname, not store_name as in the address calls;
        // these values are sent untrimmed.
        data.put("contact", binding.phone.getText().toString());
        data.put("realname", binding.storeName.getText().toString());
        // Only the first selected position is used; the earlier emptiness check means the iterator
        // has an element here.
        FeedbackType feedbackType = feedTypeAdapter.getTagData().get(binding.classifyTfl.getSelectedList().iterator().next());
        data.put("type", feedbackType.getFeedback_category_id());
        data.put("address", binding.address.getText().toString());
        if (!StringUtils.isNoChars(binding.content.getText().toString())) {
            data.put("content", binding.content.getText().toString());
        }

        mPresenter.getQiniuToken(data, imageAdapter.getData());
    }
}
