/*
 * Reads QR or bar codes, either live through CaptureHelper or by decoding an image the user picks
 * from the album. The activity forwards its lifecycle and touch events to the helper, which
 * delivers decoded text to onResultCallback. Album images come back through the presenter into
 * onGetImageSuccess and are decoded on a background thread. Both paths end in parseResult, which
 * routes known mini-page links to GoodDetailActivity, web links to WebViewActivity and any other
 * text to ScanResultActivity. Opening the album first needs runtime permissions, granted through
 * EasyPermissions.
 */
package cn.torlenia.app.page.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.ScanActivityBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IScanView;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.ScanPresenter;

import com.chaincotec.zxing.CaptureHelper;
import com.chaincotec.zxing.OnCaptureCallback;
import com.chaincotec.zxing.camera.CameraManager;
import com.chaincotec.zxing.util.CodeUtils;
import com.gyf.barlibrary.ImmersionBar;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ScanActivity extends BaseActivity<ScanActivityBinding, ScanPresenter> implements OnCaptureCallback, IScanView {

    /**
     * Created in initView. onResume, onPause, onDestroy and onTouchEvent all dereference it, so it
     * must exist before they run.
     */
    private CaptureHelper mCaptureHelper;

    @Override
    protected void initView() {
        binding.back.setOnClickListener(onClick);
        binding.openAlbum.setOnClickListener(onClick);
        // Ties the helper to the layout's surface and viewfinder views. The callback is registered
        // before onCreate, so decoded text reaches this activity.
        mCaptureHelper = new CaptureHelper(this,
                binding.surfaceView,
                binding.viewfinderView);
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.onCreate();
    }

    @Override
    protected void initTitle() {
        // The status bar placeholder view lets the status bar area be styled over the scanner
        // layout.
        ImmersionBar.with(this).statusBarView(binding.statusBar).init();
    }

    @Override
    protected ScanPresenter getPresenter() {
        // The presenter holds this view; openAlbum is called on it, and the picked path returns
        // through onGetImageSuccess.
        return new ScanPresenter(this);
    }

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()){
                case R.id.back:
                    finish();
                    break;
                case R.id.openAlbum:
                    chooseImage();
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }

    @Override
    public void onDestroy() {
        // The helper is torn down before the activity's own destroy steps run.
        mCaptureHelper.onDestroy();
        super.onDestroy();
    }

    @Deprecated
    public CameraManager getCameraManager() {
        return mCaptureHelper.getCameraManager();
    }

    /**
     * Passes touch events on to the capture helper.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mCaptureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handing the result to EasyPermissions lets it call the @AfterPermissionGranted method
        // once every requested permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //======================================================//
    //
    //  自己的扫描结果回调和图片选择结果回调
    //
    //======================================================//
    @Override
    public boolean onResultCallback(String result) {
        // Camera results take the same route as album results, so routing lives in parseResult
        // alone.
        parseResult(result);
        return true;
    }

    @Override
    public void onGetImageSuccess(String imagePath) {
        parsePhoto(imagePath);
    }

    private void parsePhoto(final String imagePath){
        // An empty or null path means nothing was picked, so no decode is started.
        if(TextUtils.isEmpty(imagePath)) return;
        // Decoding runs off the main thread. The result is posted back with runOnUiThread because
        // parseResult shows toasts and starts activities. A null decode result is handled there as
        // empty.
        asyncThread(() -> {
            final String result = CodeUtils.parseCode(imagePath);
            runOnUiThread(() -> parseResult(result));
        });
    }

    private void asyncThread(Runnable runnable) {
        // Each call starts a new plain thread.
        new Thread(runnable).start();
    }

    private void parseResult(final String result) {
        if(!TextUtils.isEmpty(result)){
            if(result.contains("pages/goods_details/index")){
                // The id runs from the last "id=" to the next "&". If no "id=" exists, lastIndexOf
                // gives -1 and the substring starts at index 2. The second argument picks the
                // activity kind: 1 seckill, 4 combination, 5 integral.
                GoodDetailActivity.goIntent(this, result.substring(result.lastIndexOf("id=") + 3).split("&")[0]);
            } else if(result.contains("pages/activity/goods_seckill_details/index")){
                // For example, ".../goods_seckill_details/index?id=42&x=1" leaves "42&x=1" after
                // the last "id=", and the split keeps "42".
                GoodDetailActivity.goIntent(this, result.substring(result.lastIndexOf("id=") + 3).split("&")[0], 1);
            } else if(result.contains("pages/activity/combination_details/index")){
                GoodDetailActivity.goIntent(this, result.substring(result.lastIndexOf("id=") + 3).split("&")[0], 4);
            } else if(result.contains("pages/activity/integral_details/index")){
                GoodDetailActivity.goIntent(this, result.substring(result.lastIndexOf("id=") + 3).split("&")[0], 5);
            } else if(result.startsWith("http://") || result.startsWith("https://")){
                WebViewActivity.goIntent(this, "扫面结果", result);
            } else {
                ScanResultActivity.goIntent(this, result);
            }
            // Finishing after any routed result means Back from the next screen skips the scanner.
            finish();
        } else {
            showToast("无结果！");
            // Resuming the helper lets the user try another scan after an empty result.
            mCaptureHelper.onResume();
        }
    }

    //======================================================//
    //
    //  权限申请
    //
    //======================================================//
    private final String[] perms = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private static final int RC_CAMERA_AND_EXTERNAL = 1;

    /**
     * When all four permissions are held, the album opens at once. Otherwise a request with a
     * rationale is shown, and EasyPermissions calls this method again after a full grant, which
     * then takes the first branch.
     */
    @AfterPermissionGranted(RC_CAMERA_AND_EXTERNAL)
    private void chooseImage() {
        if (EasyPermissions.hasPermissions(this, perms)) {
            mPresenter.openAlbum();
        } else {
            EasyPermissions.requestPermissions(this, "选择图片需要获取相机，录音和储存权限", RC_CAMERA_AND_EXTERNAL, perms);
        }
    }
}
