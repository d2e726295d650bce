/*
 * Shows a merchant verification form. It is pre-filled from a Userinfo passed in the launching
 * intent, and the form is submitted through MerchantAuthenticationPresenter after the user
 * confirms. Each image view stores its image path in its content description: avatar, store
 * picture and business licence. Image uploads and the area list arrive asynchronously through the
 * IMerchantAuthenticationView callbacks. The province, city, district and town fields hold the
 * area committed from a four-page bottom dialog, and saving requires a town. Sticky EventBus
 * events received after loadData registers the activity mark activation-code verification or set a
 * new licence image, and both feed the save request.
 */
package cn.torlenia.app.page.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.City;
import cn.torlenia.app.bean.District;
import cn.torlenia.app.bean.Province;
import cn.torlenia.app.bean.Town;
import cn.torlenia.app.bean.Userinfo;
import cn.torlenia.app.databinding.MerchantAuthenticationActivityBinding;
import cn.torlenia.app.databinding.RecyclerViewPageBinding;
import cn.torlenia.app.databinding.VerifyChooseAreaDialogBinding;
import cn.torlenia.app.enums.DictCode;
import cn.torlenia.app.event.EventBusinessLicenseChange;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IMerchantAuthenticationView;
import cn.torlenia.app.page.adapter.CityAdapter;
import cn.torlenia.app.page.adapter.DistrictAdapter;
import cn.torlenia.app.page.adapter.ProvinceAdapter;
import cn.torlenia.app.page.adapter.TownAdapter;
import cn.torlenia.app.page.adapter.ViewPagerAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.OperateConfirmDialog;
import cn.torlenia.app.page.presenter.MerchantAuthenticationPresenter;
import cn.torlenia.app.page.widget.dialog.ApplicationDialog;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.DisplayUtils;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.StringUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the presenter's view. The presenter calls onImageUploadSuccess with the same type code
 * that openAlbum was given, and calls onGetAreaDataSuccess after selectAreaList. binding,
 * mPresenter, mActivity and showToast are not declared here and come from the base class chain.
 */
public class MerchantAuthenticationActivity extends BaseActivity<MerchantAuthenticationActivityBinding, MerchantAuthenticationPresenter> implements IMerchantAuthenticationView {

    /**
     * Intent extra key; goIntent writes it and getIntentData reads it, so the two must stay equal.
     */
    private static final String EXTRA_USERINFO = "extra_userinfo";
    private Userinfo userinfo;
    /**
     * openAlbum checks all three permissions together; if any one is missing, the picker is not
     * opened.
     */
    private final String[] chooseImageAlbumPerms =
            new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
    /**
     * Refers to the most recently built area dialog. buildChooseAreaDialog replaces it on every
     * call, and the town and close listeners dismiss it.
     */
    private ApplicationDialog mChooseAreaDialog;
    /**
     * Committed area selection. These four fields are written together only when a town is tapped
     * in the dialog, and saveUserinfo checks only town.
     */
    private Town town;
    private District district;
    private City city;
    private Province province;
    /**
     * Stays null until the first onGetAreaDataSuccess. After that it is a non-null copy even when
     * the result was empty or null, so later address clicks go straight to buildChooseAreaDialog,
     * which shows the failure toast instead of fetching again.
     */
    private List<Province> provinceList;

    /**
     * Starts this screen with the given Userinfo. The object travels as a Serializable extra.
     */
    public static void goIntent(Context context, Userinfo userinfo) {
        Intent intent = new Intent(context, MerchantAuthenticationActivity.class);
        intent.putExtra(EXTRA_USERINFO, userinfo);
        context.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(Intent data) {
        // Returns false when the extra is absent. The same null check guards the pre-fill in
        // initView.
        userinfo = (Userinfo) data.getSerializableExtra(EXTRA_USERINFO);
        return userinfo != null;
    }

    @Override
    protected void initView() {
        // Pre-fills the form. Each image URL is also put in the view's content description, so an
        // existing avatar or store picture already passes the empty checks in saveUserinfo without
        // a new upload.
        if (userinfo != null) {
            Glide.with(this)
                    .load(userinfo.getAvatar())
                    .placeholder(R.mipmap.ic_verify_avatar)
                    .into(binding.avatar);
            binding.avatar.setContentDescription(userinfo.getAvatar());
            Glide.with(this)
                    .load(userinfo.getStore_pic())
                    .placeholder(R.mipmap.ic_verify_merchant_image)
                    .into(binding.merchantImage);
            binding.merchantImage.setContentDescription(userinfo.getStore_pic());
            binding.merchantName.setText(userinfo.getStore_name());
            binding.realName.setText(userinfo.getReal_name());
            binding.telephone.setText(userinfo.getPhone());
        }
        // All eight clickable views share the one listener below, which dispatches on view id.
        binding.avatar.setOnClickListener(onClick);
        binding.merchantImage.setOnClickListener(onClick);
        binding.addressView.setOnClickListener(onClick);
        binding.activationCodeView.setOnClickListener(onClick);
        binding.businessLicense.setOnClickListener(onClick);
        binding.save.setOnClickListener(onClick);
        binding.licenseView.setOnClickListener(onClick);
        binding.realNameRule.setOnClickListener(onClick);
    }


    /**
     * Type codes passed to openAlbum are 1 for avatar, 2 for store image and 3 for business
     * licence. They must match the cases in onImageUploadSuccess.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.avatar:
                    openAlbum(1);
                    break;
                case R.id.merchantImage:
                    openAlbum(2);
                    break;
                case R.id.addressView:
                    // The first address tap fetches areas; the presenter answers through
                    // onGetAreaDataSuccess, which opens the dialog. Later taps reuse the cached
                    // list.
                    if (provinceList == null) {
                        mPresenter.selectAreaList();
                    } else {
                        buildChooseAreaDialog();
                    }
                    break;
                case R.id.activationCodeView:
                    MerchantAuthenticationActivity.this.startActivity(ActivationCodeActivity.class);
                    break;
                case R.id.businessLicense:
                    // Hands the current licence path, taken from the view's content description,
                    // to the licence screen.
                    BusinessLicenseActivity.goIntent(mActivity, binding.businessLicense.getContentDescription().toString());
                    break;
                case R.id.save:
                    saveUserinfo();
                    break;
                case R.id.licenseView:
                    // Once an activation-code event has arrived, licence upload is refused with a
                    // toast instead of opening the picker.
                    if (isActiveCodeVerify) {
                        showToast("已通过激活码认证");
                    } else {
                        openAlbum(3);
                    }
                    break;
                case R.id.realNameRule:
                    WebViewDictDataActivity.goIntent(mActivity, "实名认证", DictCode.VERIFY_RULE);
                    break;
            }
        }
    };

    @Override
    protected void initTitle() {
        super.initTitle();
        // Sets the navigation bar title after the base class has set up its own title handling.
        new NavigationBar.Builder(this).setTitle("信息认证").builder();
    }

    @Override
    protected MerchantAuthenticationPresenter getPresenter() {
        return new MerchantAuthenticationPresenter(this);
    }

    @Override
    protected void loadData() {
        // Registering here delivers any sticky EventName or EventBusinessLicenseChange already
        // posted, so a verification done before this screen opened still applies.
        EventBus.getDefault().register(this);
    }

    /**
     * Set only by the ACTIVE_CODE_VERIFIED event and never reset here. It decides the licence
     * click behaviour and is sent with the save request.
     */
    private boolean isActiveCodeVerify = false;

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EventName eventName) {
        // Other EventName values are ignored. On verification the status label appears and the
        // licence image is hidden.
        if (eventName == EventName.ACTIVE_CODE_VERIFIED) {
            isActiveCodeVerify = true;
            binding.activeCodeStatus.setVisibility(View.VISIBLE);
            binding.businessLicense.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBusinessLicenseChangeEvent(EventBusinessLicenseChange change) {
        // Makes the licence image visible again, even if an activation-code event had hidden it,
        // and records the new path in its content description for saving.
        binding.businessLicense.setVisibility(View.VISIBLE);
        Glide.with(this).load(change.getBusinessLicense()).into(binding.businessLicense);
        binding.businessLicense.setContentDescription(change.getBusinessLicense());
    }

    @Override
    public void onImageUploadSuccess(int type, String path) {
        // A type other than 1, 2 or 3 matches no case and changes nothing.
        switch (type) {
            case 1:
                Glide.with(this).load(path)
                        .placeholder(R.mipmap.ic_verify_avatar)
                        .into(binding.avatar);
                binding.avatar.setContentDescription(path);
                break;
            case 2:
                Glide.with(this).load(path)
                        .placeholder(R.mipmap.ic_verify_merchant_image)
                        .into(binding.merchantImage);
                binding.merchantImage.setContentDescription(path);
                break;
            case 3:
                // The licence view may have been hidden, so it is made visible before loading.
                // Unlike the other two images, no placeholder is used.
                binding.businessLicense.setVisibility(View.VISIBLE);
                Glide.with(this).load(path).into(binding.businessLicense);
                binding.businessLicense.setContentDescription(path);
                break;
        }
    }

    @Override
    public void onGetAreaDataSuccess(List<Province> provinceList) {
        // Copies into a fresh list so the cache does not share the caller's list. A null argument
        // becomes an empty list, and buildChooseAreaDialog then rejects it with a toast.
        this.provinceList = new ArrayList<>();
        if (provinceList != null) {
            this.provinceList.addAll(provinceList);
        }
        buildChooseAreaDialog();
    }

    private void openAlbum(int type) {
        // When permissions are missing, it requests them with request code 0 and returns without
        // opening the picker, so the user must tap again after granting.
        if (!EasyPermissions.hasPermissions(this, chooseImageAlbumPerms)) {
            showToast("未获取到相机和储存权限");
            EasyPermissions.requestPermissions(this, "选择图片需要相机和储存权限", 0, chooseImageAlbumPerms);
        } else {
            mPresenter.openAlbum(type);
        }
    }

    /**
     * Validates in screen order and stops at the first failure: avatar, store picture, store name,
     * real name, phone, then area. Each text-field failure shows that field's own hint as the
     * toast.
     */
    private void saveUserinfo() {
        if (TextUtils.isEmpty(binding.avatar.getContentDescription())) {
            showToast("请上传头像");
            return;
        }
        if (TextUtils.isEmpty(binding.merchantImage.getContentDescription())) {
            showToast("请上传店铺图片");
            return;
        }
        if (StringUtils.isNoChars(binding.merchantName.getText().toString())) {
            showToast(binding.merchantName.getHint().toString());
            return;
        }

        if (StringUtils.isNoChars(binding.realName.getText().toString())) {
            showToast(binding.realName.getHint().toString());
            return;
        }

        if (StringUtils.isNoChars(binding.telephone.getText().toString())) {
            showToast(binding.telephone.getHint().toString());
            return;
        }

        // Only town is checked. It is committed together with the other three levels, so a
        // non-null town means a full area was chosen.
        if (town == null) {
            showToast("请绑定区域");
            return;
        }

        // Nothing is sent until the user confirms in this dialog; declining leaves the form
        // unchanged.
        OperateConfirmDialog.build(mActivity,
                R.mipmap.ic_verify_address_confirm,
                "确认要使用该收货地区吗？",
                "区域确认后不可修改，后期只可在该区域下修改或新增详细收货地址",
                "我再想想",
                "确认使用",
                confirmed -> {
                    if (confirmed) {
                        Map<String, String> params = new HashMap<>();
                        params.put("store_name", binding.merchantName.getText().toString().trim());
                        params.put("real_name", binding.realName.getText().toString().trim());
                        params.put("phone", binding.telephone.getText().toString().trim());
                        // The area is sent as the town's id only; province, city and district are
                        // not put in params.
                        params.put("area_id", town.getId());
                        // The detailed address is optional. It is added only when
                        // StringUtils.isNoChars rejects the raw text as blank, and it is then
                        // trimmed like the other text fields.
                        if (!StringUtils.isNoChars(binding.address.getText().toString())) {
                            params.put("user_address", binding.address.getText().toString().trim());
                        }
                        params.put("store_pic", binding.merchantImage.getContentDescription().toString());
                        params.put("avatar", binding.avatar.getContentDescription().toString());
                        // The licence path is passed separately alongside the params,
                        // together with whether an activation code verified the account.
                        mPresenter.saveUserinfo(params, binding.businessLicense.getContentDescription().toString(), isActiveCodeVerify);
                    }
                });

    }

    /**
     * Shows the area name only when all four levels are set. Otherwise it falls back to the choose
     * prompt.
     */
    private void setAreaUI() {
        if (province == null || city == null || district == null || town == null) {
            binding.chooseArea.setVisibility(View.VISIBLE);
            binding.chooseAreaAgain.setVisibility(View.GONE);
            binding.areaName.setVisibility(View.GONE);
        } else {
            binding.chooseArea.setVisibility(View.GONE);
            binding.chooseAreaAgain.setVisibility(View.VISIBLE);
            binding.areaName.setVisibility(View.VISIBLE);
            // Joins the four names with single spaces; for example, names P, C, D and T display as
            // "P C D T".
            binding.areaName.setText(province.getProvince() + " " + city.getCity() + " " + district.getDistrict() + " " + town.getAddress());
        }
    }

    /**
     * Builds a fresh bottom dialog each time it is called. The dialog has four ViewPager pages,
     * one each for province, city, district and town, and a header label per level. Tapping an
     * item fills the next page and moves to it. The selection reaches the activity fields only
     * when a town is tapped.
     */
    public void buildChooseAreaDialog() {
        if (!ListUtils.isListNotEmpty(provinceList)) {
            showToast("获取区域数据失败");
            return;
        }
        // A new binding and new adapters are made per call, so choices made in a dismissed dialog
        // are lost unless they were committed.
        VerifyChooseAreaDialogBinding dialogBinding = VerifyChooseAreaDialogBinding.inflate(getLayoutInflater());
        // 分割线
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness((int) (getResources().getDimension(R.dimen.dp_0_5)))
                .paddingStart((int) (getResources().getDimension(R.dimen.dp_15)))
                .paddingEnd((int) (getResources().getDimension(R.dimen.dp_15)))
                .lastLineVisible(true)
                .build();
        // Pages are added in the order province, city, district, town, which gives indexes 0 to 3
        // as used by setCurrentItem below.
        List<View> pageViews = new ArrayList<>();
        RecyclerViewPageBinding provinceBinding = RecyclerViewPageBinding.inflate(getLayoutInflater(), dialogBinding.viewPager, false);
        provinceBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ProvinceAdapter provinceAdapter = new ProvinceAdapter();
        // At first only the province page has data; the deeper pages are filled by the click
        // listeners or by the restore block.
        provinceAdapter.addData(provinceList);
        provinceBinding.recyclerView.setAdapter(provinceAdapter);
        provinceBinding.recyclerView.addItemDecoration(itemDecoration);
        pageViews.add(provinceBinding.getRoot());
        // city页面
        RecyclerViewPageBinding cityBinding = RecyclerViewPageBinding.inflate(getLayoutInflater(), dialogBinding.viewPager, false);
        cityBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CityAdapter cityAdapter = new CityAdapter();
        cityBinding.recyclerView.setAdapter(cityAdapter);
        cityBinding.recyclerView.addItemDecoration(itemDecoration);
        pageViews.add(cityBinding.getRoot());
        // 区县页面
        RecyclerViewPageBinding districtBinding = RecyclerViewPageBinding.inflate(getLayoutInflater(), dialogBinding.viewPager, false);
        districtBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DistrictAdapter districtAdapter = new DistrictAdapter();
        districtBinding.recyclerView.setAdapter(districtAdapter);
        districtBinding.recyclerView.addItemDecoration(itemDecoration);
        pageViews.add(districtBinding.getRoot());
        // 街道页面
        RecyclerViewPageBinding townBinding = RecyclerViewPageBinding.inflate(getLayoutInflater(), dialogBinding.viewPager, false);
        townBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TownAdapter townAdapter = new TownAdapter();
        townBinding.recyclerView.setAdapter(townAdapter);
        townBinding.recyclerView.addItemDecoration(itemDecoration);
        pageViews.add(townBinding.getRoot());
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(pageViews);
        dialogBinding.viewPager.setAdapter(viewPagerAdapter);
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A different or first province resets all deeper levels. Tapping the already-selected
            // province skips this block and keeps the city, district and town choices.
            if (provinceAdapter.getProvince() == null || !TextUtils.equals(provinceAdapter.getProvince().getProvince_id(), provinceAdapter.getData().get(position).getProvince_id())) {
                // 选择的省份与原来选择的不一致，清空后面选中项信息，显示最新省份数据
                provinceAdapter.setProvince(provinceAdapter.getData().get(position));
                dialogBinding.province.setText(provinceAdapter.getProvince().getProvince());
                // 显示最新的地级市数据
                cityAdapter.getData().clear();
                cityAdapter.addData(provinceAdapter.getProvince().getChildren());
                cityAdapter.notifyDataSetChanged();
                // 重置区县，街道数据
                districtAdapter.getData().clear();
                districtAdapter.notifyDataSetChanged();
                townAdapter.getData().clear();
                townAdapter.notifyDataSetChanged();
                // 重置文字
                dialogBinding.city.setVisibility(View.VISIBLE);
                dialogBinding.city.setText(null);
                dialogBinding.district.setVisibility(View.INVISIBLE);
                dialogBinding.district.setText(null);
                dialogBinding.town.setVisibility(View.INVISIBLE);
                dialogBinding.town.setText(null);
            }
            // The pager advances to the city page even when the province did not change.
            dialogBinding.viewPager.setCurrentItem(1);
        });
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The same rule as for provinces applies one level down. A new city clears the
            // district and town pages, and re-tapping the current city keeps them.
            if (cityAdapter.getCity() == null || !TextUtils.equals(cityAdapter.getCity().getCity_id(), cityAdapter.getData().get(position).getCity_id())) {
                // 选择的市与原来选择的不一致，清空后面选中项信息，显示最新区县数据
                cityAdapter.setCity(cityAdapter.getData().get(position));
                dialogBinding.city.setText(cityAdapter.getCity().getCity());
                // 显示最新的区县数据
                districtAdapter.getData().clear();
                districtAdapter.addData(cityAdapter.getCity().getChildren());
                districtAdapter.notifyDataSetChanged();
                // 重置街道数据
                townAdapter.getData().clear();
                townAdapter.notifyDataSetChanged();
                // 重置文字
                dialogBinding.district.setVisibility(View.VISIBLE);
                dialogBinding.district.setText(null);
                dialogBinding.town.setVisibility(View.INVISIBLE);
                dialogBinding.town.setText(null);
            }
            dialogBinding.viewPager.setCurrentItem(2);
        });
        districtAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A new district refills the town page; the previous town choice stays in townAdapter
            // until a town is tapped.
            if (districtAdapter.getDistrict() == null || !TextUtils.equals(districtAdapter.getDistrict().getDistrict_id(), districtAdapter.getData().get(position).getDistrict_id())) {
                // 选择的区县与原来选择的不一致，清空后面选中项信息，显示最新街道数据
                districtAdapter.setDistrict(districtAdapter.getData().get(position));
                dialogBinding.district.setText(districtAdapter.getDistrict().getDistrict());
                // 显示最新的街道数据
                townAdapter.getData().clear();
                townAdapter.addData(districtAdapter.getDistrict().getChildren());
                townAdapter.notifyDataSetChanged();
                // 重置文字
                dialogBinding.town.setVisibility(View.VISIBLE);
                dialogBinding.town.setText(null);
            }
            dialogBinding.viewPager.setCurrentItem(3);
        });
        townAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Towns are compared by getId, the same id later sent as area_id.
            if (townAdapter.getTown() == null || !TextUtils.equals(townAdapter.getTown().getId(), townAdapter.getData().get(position).getId())) {
                // 选择的街道与原来选择的不一致，记录新选中的街道
                townAdapter.setTown(townAdapter.getData().get(position));
                dialogBinding.town.setText(townAdapter.getTown().getAddress());
            }
            // Commits after a 200 ms delay, so the tapped town label is visible briefly. The
            // lambda reads the mChooseAreaDialog field when it runs, and it copies all four
            // adapter selections into the activity fields before updating the area UI.
            dialogBinding.town.postDelayed(() -> {
                mChooseAreaDialog.dismiss();
                // 记录完整选择的省市区街道
                province = provinceAdapter.getProvince();
                city = cityAdapter.getCity();
                district = districtAdapter.getDistrict();
                town = townAdapter.getTown();
                setAreaUI();
            }, 200);
        });
        //已经保存的所选区域信息
        if (province != null) {
            // Restores the saved selection by reloading each deeper list from the saved parent's
            // children. The pager moves to the deepest restored level; for example, with all four
            // set it ends on page 3.
            provinceAdapter.setProvince(province);
            dialogBinding.province.setText(provinceAdapter.getProvince().getProvince());
            dialogBinding.city.setVisibility(View.VISIBLE);
            if (city != null) {
                cityAdapter.getData().clear();
                cityAdapter.addData(province.getChildren());
                cityAdapter.setCity(city);
                dialogBinding.city.setText(cityAdapter.getCity().getCity());
                dialogBinding.district.setVisibility(View.VISIBLE);
                dialogBinding.viewPager.setCurrentItem(1);
                if (district != null) {
                    districtAdapter.getData().clear();
                    districtAdapter.addData(city.getChildren());
                    districtAdapter.setDistrict(district);
                    dialogBinding.district.setText(districtAdapter.getDistrict().getDistrict());
                    dialogBinding.town.setVisibility(View.VISIBLE);
                    dialogBinding.viewPager.setCurrentItem(2);
                    if (town != null) {
                        townAdapter.getData().clear();
                        townAdapter.addData(district.getChildren());
                        townAdapter.setTown(town);
                        dialogBinding.town.setText(townAdapter.getTown().getAddress());
                        dialogBinding.viewPager.setCurrentItem(3);
                    }
                }
            }
        }
        // The header labels act as tabs: each one jumps straight back to its level's page without
        // clearing any choice.
        dialogBinding.province.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialogBinding.viewPager.setCurrentItem(0);
            }
        });
        dialogBinding.city.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialogBinding.viewPager.setCurrentItem(1);
            }
        });
        dialogBinding.district.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialogBinding.viewPager.setCurrentItem(2);
            }
        });
        dialogBinding.town.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialogBinding.viewPager.setCurrentItem(3);
            }
        });
        dialogBinding.close.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Closes without copying adapter selections, so the previously committed area is
                // kept.
                mChooseAreaDialog.dismiss();
            }
        });
        // The dialog is full width and 4/5 of the screen height, computed in integer arithmetic
        // with the multiplication first; for example, 2000 pixels gives 8000 / 5 = 1600.
        mChooseAreaDialog = new ApplicationDialog.Builder(this)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getDisplayMetrics().heightPixels * 4 / 5)
                .setContentView(dialogBinding.getRoot())
                .fromBottom(true)
                .show();
    }
}
