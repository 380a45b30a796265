/*
 * Drives the home screen, which has a percentage ring, one big action button and a grid of further
 * functions. Function taps go through dispatchFunction to the matching screen via one
 * activity-result launcher. FunctionConfig picks which button panel is shown and which function
 * the big button runs (the first entry of its list); the remaining entries fill the grid. When the
 * big button is junk clean, a storage request starts, and granting it can run a junk scan whose
 * total is written into the button and the size label. Results coming back from launched screens
 * may trigger a single widget pin request, and onResume re-reads FlagStore to switch the button to
 * its done look.
 */
package com.lanrorex.hurricanebooster.main;

import android.Manifest;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;

import ext.booster.core.ads.AdManager;
import app.AppPrefs;
import app.firebase.FirebaseLogger;
import app.firebase.RemoteConfig;
import app.attribution.AttributionManager;
import app.log.Logger;
import com.booster.app.common.thread.ResultCallback;
import com.booster.app.common.thread.ThreadHelper;
import com.booster.app.common.widget.decoration.GridSpacingDecoration;
import com.booster.app.event.CacheCleanFinishEvent;
import com.booster.app.junk.JunkCategory;
import com.booster.app.model.FunctionItem;
import com.booster.app.permission.PermissionState;
import com.booster.app.stats.StatsStore;
import com.booster.app.util.CleanScanner;
import com.booster.app.util.FunctionConfig;
import com.booster.app.util.JunkType;
import com.booster.app.util.PermissionRequester;
import com.booster.app.util.ScanListener;
import com.booster.app.util.StorageUtil;
import com.booster.app.util.SystemUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.hurricanebooster.R;
import com.lanrorex.hurricanebooster.addwidget.BackupWorker;
import com.lanrorex.hurricanebooster.addwidget.Flkljuyxte000Service;
import com.lanrorex.hurricanebooster.addwidget.Flkljuyxte001Activity;
import com.app.client.main.appwidget.DesktopWidgetReceiver;
import com.lanrorex.hurricanebooster.clean.Flkljuyxte010Activity;
import com.lanrorex.hurricanebooster.common.activity.BaseActivity;
import com.lanrorex.hurricanebooster.wifisafe.Flkljuyxte006Activity;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import lib.flag.FlagStore;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen of the cleaning app.
 * Shows the progress ring, the junk scan result, the function list and the one-key clean button.
 */
public class Flkljuyxte008Activity extends BaseActivity {

    /**
     * Log tag used by the two fallback messages in addWidget.
     */
    public static final String TAG = Flkljuyxte008Activity.class.getSimpleName();

    /**
     * Views injected by ButterKnife from the layout in getLayoutId. The big-button views and the
     * kedu views belong to two alternative panels, and initView keeps only one of them visible.
     */
    @BindView(R.id.iv_left) public ImageView ivLeft;
    @BindView(R.id.iv_right) public ImageView ivRight;
    @BindView(R.id.rv_tools) public RecyclerView rvTools;
    @BindView(R.id.rv_function) public RecyclerView rvFunction;
    @BindView(R.id.btn_one_key_clean) public Button btnOneKeyClean;
    @BindView(R.id.iv_big_clean_button) public ImageView ivBigCleanButton;
    @BindView(R.id.tv_big_clean_button) public TextView tvBigCleanButton;
    @BindView(R.id.tv_junk_size) public TextView tvJunkSize;
    @BindView(R.id.clean_progress) public CleanProgressBar cleanProgress;
    @BindView(R.id.tv_progress) public TextView tvProgress;
    @BindView(R.id.tv_progress_symbol) public TextView tvProgressSymbol;
    @BindView(R.id.fl_ad_container) public FrameLayout flAdContainer;

    /**
     * Container of the kedu panel, the alternative to cl_btn_layout; exactly one of the two is
     * visible after initView.
     */
    @BindView(R.id.cl_kedu_layout)
    public ConstraintLayout cl_kedu_layout;
    @BindView(R.id.cl_btn_layout)
    public ConstraintLayout cl_btn_layout;
    @BindView(R.id.tv_kedu_btn) public TextView tv_kedu_btn;
    @BindView(R.id.iv_kedu_zhongxin)
    public ImageView iv_kedu_zhongxin;

    /**
     * Grid adapter built in setupFunctionList. It holds the configured functions after the first,
     * because the first goes to the big button.
     */
    public BaseQuickAdapter<FunctionItem, BaseViewHolder> functionAdapter;
    /**
     * Single launcher for every screen this activity opens, and its callback is where the widget
     * pin request is offered. It is null until the end of setupFunctionList, so every launch path
     * needs that method to have run first.
     */
    public ActivityResultLauncher<Intent> junkCleanLauncher;
    /**
     * Function type on the big button. It is -1 until setupFunctionList reads the first configured
     * entry, and refreshButtonState maps it to the FlagStore key it checks.
     */
    public int selectedFunctionType = -1;
    public boolean permissionPending = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_flkljuyxte008;
    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    /**
     * Asks the launcher to pin the DesktopWidgetReceiver widget. Below API 26, or when the
     * launcher cannot pin widgets, it only logs. On a successful pin the system sends the
     * PendingIntent broadcast back to the same receiver.
     */
    public final void addWidget() {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager  = getSystemService(AppWidgetManager.class);
            ComponentName componentName = new ComponentName(getActivity(), DesktopWidgetReceiver.class);
            Bundle bundle = new Bundle();
            bundle.putString("ggg", "ggg");

            // Check if your launcher supports pinning widgets.
            if(mAppWidgetManager.isRequestPinAppWidgetSupported()){
                // Intent sent when the widget has been pinned.
                Intent successIntent = new Intent(getActivity(), DesktopWidgetReceiver.class);
                // PendingIntent for the success callback; API >= 31 needs an explicit mutability flag.
                PendingIntent successCallback = null;

                // From API 31 a PendingIntent must declare its mutability, so the immutable flag
                // is used there and older releases get a one-shot broadcast. Both use request code
                // 123.
                if(Build.VERSION.SDK_INT>=31){
                    successCallback = PendingIntent
                            .getBroadcast(this,123,successIntent, PendingIntent.FLAG_IMMUTABLE);
                }else{
                    successCallback = PendingIntent
                            .getBroadcast(this, 123,successIntent, PendingIntent.FLAG_ONE_SHOT);
                }
                // Ask the current launcher to pin your app widget.
                mAppWidgetManager. requestPinAppWidget(componentName,bundle, successCallback);
            }else{
                Logger.log(TAG, "doAddWidget()==>isRequestPinAppWidgetSupported=false");
            }
        }else{
            Logger.log(TAG, "doAddWidget()==>Build.VERSION.SDK_INT < Build.VERSION_CODES.O");
        }
    }

    @Override
    public void initView() {
        super.initView();
        FunctionConfig fc=FunctionConfig.INSTANCE;
        fc.init(this);
        // updateFunctionButton and refreshButtonState branch on this same isKeduEnabled flag to
        // decide which panel's views they change.
        if(fc.isKeduEnabled()){
            cl_kedu_layout.setVisibility(View.VISIBLE);
            cl_btn_layout.setVisibility(View.GONE);
        }else{
            cl_kedu_layout.setVisibility(View.GONE);
            cl_btn_layout.setVisibility(View.VISIBLE);
        }

        ivLeft.setOnClickListener(v -> new XPopup.Builder(getActivity()).dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .asCustom(new MainDrawerPopupView(getActivity())).show());
        ivRight.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), Flkljuyxte001Activity.class);
            startActivity(intent);
        });
        btnOneKeyClean.setOnClickListener(v -> startOneKeyClean());
        // The ring is set before setupFunctionList, because updateProgress also colours the big
        // button and updateFunctionButton then overrides that image and text colour for the chosen
        // function.
        refreshProgress();
        setupFunctionList();


        RemoteConfig rcfg=RemoteConfig.getSharedInstance();
        // With the widget feature on and no matching service found, the widget service is started
        // in one of three ways. From API 31 BackupWorker is scheduled to run after 30 seconds,
        // from API 26 the service starts as a foreground service, and below that it is started
        // directly.
        if(rcfg.isEnableShowWidget()){
            if (!isServiceRunning(getActivity(), Flkljuyxte000Service.class.getSimpleName())) {
                Intent i = new Intent(getActivity(), Flkljuyxte000Service.class);
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
                    OneTimeWorkRequest backupWorkRequest =
                            new OneTimeWorkRequest.Builder(BackupWorker.class)
                                    .setInitialDelay(30L, TimeUnit.SECONDS)
                                    .addTag("BACKUP_WORKER_TAG")
                                    .build();

                    // Schedule the work
                    WorkManager.getInstance(getActivity())
                            .enqueue(backupWorkRequest);

                    return;
                }else if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O){
                    startForegroundService(i);
                }else{
                    startService(i);
                }
            }
        }
    }

    /**
     * Checks up to 30 running services and returns true if any class name contains className.
     * Because this is a substring test, the simple name passed by initView also matches a fully
     * qualified name. An empty list returns false at once.
     */
    public boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServiceInfos = am.getRunningServices(30);
        if (runningServiceInfos.size() <= 0) {
            return false;
        }
        for (int i = 0; i < runningServiceInfos.size(); i++) {
            if (runningServiceInfos.get(i).service.getClassName().contains(className)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // Storage sizes are read on the IO thread. StorageUtil returns an array whose index 0 is
        // stored as total storage and index 1 as free storage.
        ThreadHelper.io()
                .supply(this::getStorageSizes)
                .subscribe(new ResultCallback<long[]>() {
                    @Override
                    public void onResult(long[] sizes) {
                        StatsStore.setTotalStorage(sizes[0]);
                        StatsStore.setFreeStorage(sizes[1]);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AttributionManager.getAttributionLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String source) {
                // Each change of the attribution value schedules the ad init 500 ms later; one made
                // while this screen is stopped arrives when it starts again.
                ThreadHelper.postDelayed(500L, new Runnable() {
                    @Override
                    public void run() {
                        // The isInitialized check stops later attribution changes from calling
                        // AdManager.init again once it reports initialised.
                        if(!AdManager.isInitialized()){
                            AdManager.init(getActivity());
                        }
                    }
                });

            }
        });


    }

    public final long[] getStorageSizes() {
        return StorageUtil.getSizes(getActivity());
    }

    /**
     * Logs the event, then takes the same path as tapping the junk-clean function, type 7.
     */
    public final void startOneKeyClean() {
        FirebaseLogger.logEvent(this, "JunkClean");
        dispatchFunction(7);
    }

    /**
     * Requests storage permission based on Android version.
     * The flags choose whether to scan junk and whether to open the clean page afterwards.
     */
    public final void requestStoragePermission(boolean scanJunk, boolean openCleanPage) {
        // Cleared here and set back to true by either callback, so it reads false while this
        // request is open.
        PermissionState.permissionHandled=false;
        // From Android 11 (API 30) the request also includes MANAGE_EXTERNAL_STORAGE. Apart from
        // that, the two branches run the same steps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PermissionRequester.Callback.request(this, new PermissionRequester.Callback() {
                @Override
                public void onDenied() {
                    PermissionState.permissionHandled=true;
                    // The flag that dispatchFunction(7) checks is marked even on denial. With
                    // openCleanPage set, the clean page opens whatever the answer was.
                    FlagStore.mark("Request_permission_clean");
                    if (openCleanPage) {
                        FirebaseLogger.logEvent(getActivity(), "JunkClean");
                        Intent intent = new Intent(getActivity(), Flkljuyxte010Activity.class);
                        intent.putExtra("JunkType", JunkType.HOME_JUNK.getValue());
                        junkCleanLauncher.launch(intent);
                    }
                }

                @Override
                public void onGranted() {
                    PermissionState.permissionHandled=true;
                    // 第一次进入默认打开首页就全盘扫描文件
                    if(!AppPrefs.isFirstCleanDone()&&RemoteConfig.getSharedInstance().isAutoClearInFirstLaunch()){
                        // The first-clean flag is set before startOneKeyClean runs, so re-entering
                        // this callback cannot repeat the automatic first clean. A caller that opens
                        // the clean page itself is that clean.
                        AppPrefs.setFirstCleanDone(true);
                        if (!openCleanPage) {
                            startOneKeyClean();
                        }
                    }
                    FlagStore.mark("Request_permission_clean");
                    // updateFunctionButton passes scanJunk true when the big button is junk clean,
                    // so the found size appears without the user opening the clean page.
                    if (scanJunk) {
                        startJunkScan();
                    }
                    if (openCleanPage) {
                        FirebaseLogger.logEvent(getActivity(), "JunkClean");
                        Intent intent = new Intent(getActivity(), Flkljuyxte010Activity.class);
                        intent.putExtra("JunkType", JunkType.HOME_JUNK.getValue());
                        junkCleanLauncher.launch(intent);
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            // Below Android 11 only the read and write permissions are requested, with the same
            // callback steps as above.
            PermissionRequester.Callback.request(this, new PermissionRequester.Callback() {
                @Override
                public void onDenied() {
                    PermissionState.permissionHandled=true;
                    FlagStore.mark("Request_permission_clean");
                    if (openCleanPage) {
                        FirebaseLogger.logEvent(getActivity(), "JunkClean");
                        Intent intent = new Intent(getActivity(), Flkljuyxte010Activity.class);
                        intent.putExtra("JunkType", JunkType.HOME_JUNK.getValue());
                        junkCleanLauncher.launch(intent);
                    }
                }

                @Override
                public void onGranted() {
                    PermissionState.permissionHandled=true;
                    // 第一次进入默认打开首页就全盘扫描文件
                    if(!AppPrefs.isFirstCleanDone()&&RemoteConfig.getSharedInstance().isAutoClearInFirstLaunch()){
                        AppPrefs.setFirstCleanDone(true);
                        if (!openCleanPage) {
                            startOneKeyClean();
                        }
                    }
                    FlagStore.mark("Request_permission_clean");
                    if (scanJunk) {
                        startJunkScan();
                    }
                    if (openCleanPage) {
                        FirebaseLogger.logEvent(getActivity(), "JunkClean");
                        Intent intent = new Intent(getActivity(), Flkljuyxte010Activity.class);
                        intent.putExtra("JunkType", JunkType.HOME_JUNK.getValue());
                        junkCleanLauncher.launch(intent);
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 138 is the request code checkNetworkPermission uses. The network screen opens whatever
        // grantResults contain.
        if (requestCode == 138) {
            FirebaseLogger.logEvent(getActivity(), "NetWorkQuality");
            Intent intent = new Intent(getActivity(), Flkljuyxte006Activity.class);
            junkCleanLauncher.launch(intent);
        }
    }

    /**
     * Builds the big button and the grid from FunctionConfig's ordered list: entry 0 goes to
     * updateFunctionButton and later entries become grid items. For example, [7, 1, 3] gives a
     * junk-clean big button and a grid of speed up and net speed test. Grid types other than 1, 2,
     * 3, 4 and 7 are skipped.
     */
    public final void setupFunctionList() {
        List<FunctionItem> items = new ArrayList<>();
        List<Integer> list = FunctionConfig.INSTANCE.getFunctionList();
        for(int i=0;i<list.size();i++){
            int type= list.get(i);
            if(i==0){
                selectedFunctionType=type;
                updateFunctionButton(type);
            }else{
                if (type == 1) {
                    items.add(new FunctionItem(1, R.drawable.ic_k_zhuti_kuaijisuduo, R.string.main_btn_speed_up));
                } else if (type == 2) {
                    items.add(new FunctionItem(2, R.drawable.ic_k_zhuti_wenduduo, R.string.main_btn_cool_down));
                } else if (type == 3) {
                    items.add(new FunctionItem(3, R.drawable.ic_k_zhuti_wangluodjc, R.string.main_btn_net_speed_test));
                } else if (type == 4) {
                    items.add(new FunctionItem(4, R.drawable.ic_k_zhuti_shengdianqi, R.string.main_btn_battery_saver));
                } else if (type == 7) {
                    items.add(new FunctionItem(7, R.drawable.ic_k_zhuti_qingjilaji, R.string.clean_now));
                }
            }
        }

        int itemLayoutId=R.layout.item_main_function_flkljuyxte008;
        FunctionConfig fc= FunctionConfig.INSTANCE;
        // Layout types 1 and 3 select alternative item layouts, and any other value keeps the
        // default. convert reads the same type, because layout 3 uses different view ids.
        if(fc.getLayoutType() ==1){
            itemLayoutId=R.layout.item_main_function2_flkljuyxte008;
        } else if(fc.getLayoutType() ==3){
            itemLayoutId=R.layout.item_main_function3_flkljuyxte008;
        }

        functionAdapter = new BaseQuickAdapter<FunctionItem, BaseViewHolder>(
                itemLayoutId, items) {
            @Override
            public void convert(BaseViewHolder helper, FunctionItem item) {
                if (FunctionConfig.INSTANCE.getLayoutType() == 3) {
                    ImageView ivIcon = helper.getView(R.id.iv_icon_middle);
                    TextView tvName = helper.getView(R.id.tv_name_middle);
                    ivIcon.setImageResource(item.iconRes);
                    tvName.setText(item.titleRes);
                } else {
                    ImageView ivIcon = helper.getView(R.id.iv_function_icon);
                    TextView tvName = helper.getView(R.id.tv_function_name);
                    ivIcon.setImageResource(item.iconRes);
                    tvName.setText(item.titleRes);
                }
            }
        };
        functionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FunctionItem item = functionAdapter.getItem(position);
                dispatchFunction(item.type);
            }
        });
        // Two columns, with 17 dp spacing in both directions.
        rvFunction.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvFunction.addItemDecoration(new GridSpacingDecoration(2, SizeUtils.dp2px(17.0F), SizeUtils.dp2px(17.0F)));
        rvFunction.setAdapter(functionAdapter);

        // registerForActivityResult has to be called before the activity reaches STARTED, which
        // ties this method to initialisation. For any returning screen and any result code, the
        // pin request is offered once. The stored flag is set right after the request, even when
        // the launcher cannot pin.
        junkCleanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                RemoteConfig rcfg=RemoteConfig.getSharedInstance();
                if(rcfg.isEnableShowWidget()){
                    boolean hasAddWidget= AppPrefs.hasAddedWidget();
                    if(!hasAddWidget ){
                        addWidget();
                        AppPrefs.setAddedWidget(true);
                    }
                }

            }
        });
    }

    /**
     * Maps a function type to the screen it opens. Types 1, 2, 4, 5 and 6 open
     * Flkljuyxte009Activity with the type plus one as its code, type 3 opens the network screen
     * after a permission check, and type 7 opens the clean page. Any other value does nothing.
     */
    public final void dispatchFunction(int type) {
        switch (type) {
            case 1:
                FirebaseLogger.logEvent(getActivity(), "PhoneBoost");
                Intent intentClean = Flkljuyxte009Activity.newIntent(getActivity(), 2, Flkljuyxte009Activity.LaunchType.NORMAL);
                junkCleanLauncher.launch(intentClean);
                break;
            case 2:
                FirebaseLogger.logEvent(getActivity(), "CPUCooler");
                Intent intentCool = Flkljuyxte009Activity.newIntent(getActivity(), 3, Flkljuyxte009Activity.LaunchType.NORMAL);
                junkCleanLauncher.launch(intentCool);
                break;
            case 3:
                // When the permission is missing, the check itself requests it, and
                // onRequestPermissionsResult opens the screen instead.
                if (checkNetworkPermission(this)) {
                    FirebaseLogger.logEvent(getActivity(), "NetWorkQuality");
                    Intent intent = new Intent(getActivity(), Flkljuyxte006Activity.class);
                    junkCleanLauncher.launch(intent);
                }
                break;
            case 4:
                FirebaseLogger.logEvent(getActivity(), "BatterSaver");
                Intent intentBat = Flkljuyxte009Activity.newIntent(getActivity(), 5, Flkljuyxte009Activity.LaunchType.NORMAL);
                junkCleanLauncher.launch(intentBat);
                break;
            case 5:
                Intent notificationIntent = Flkljuyxte009Activity.newIntent(getActivity(), 6, Flkljuyxte009Activity.LaunchType.NORMAL);
                junkCleanLauncher.launch(notificationIntent);
                break;
            case 6:
                Intent wallpaperIntent = Flkljuyxte009Activity.newIntent(getActivity(), 7, Flkljuyxte009Activity.LaunchType.NORMAL);
                junkCleanLauncher.launch(wallpaperIntent);
                break;
            case 7:
                // Until the permission flag is marked, the request comes first, and its callback
                // opens the clean page because openCleanPage is true. In that case this method
                // returns without launching.
                if(!FlagStore.isMarked(2, "Request_permission_clean")){
                    requestStoragePermission(false, true);
                    return;
                }

                FirebaseLogger.logEvent(getActivity(), "JunkClean");
                Intent cleanIntent = new Intent(getActivity(), Flkljuyxte010Activity.class);
                cleanIntent.putExtra("JunkType", JunkType.HOME_JUNK.getValue());
                junkCleanLauncher.launch(cleanIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Starts a CleanScanner pass. Only the finish callback changes the UI.
     */
    public final void startJunkScan() {
        Logger.debug("hylog=", "scanJunk");
        CleanScanner.INSTANCE.scan(new ScanListener() {

            @Override
            public void onScanStart() {
            }

            @Override
            public void onScanProgress(String itemPath, long itemSize) {

            }

            @Override
            public void onScanFinished(long totalJunkSize, HashMap<JunkCategory, List<?>> junkMap) {
                // This colour change applies only to the big-button panel. 1 << 30 is 1073741824
                // bytes, so 2 GiB of junk gives the red image with white text, and 500 MiB gives
                // the green image with the fc0006 colour.
                if (!FunctionConfig.INSTANCE.isKeduEnabled()) {
                    if (totalJunkSize >= 1 << 30) {
                        ivBigCleanButton.setImageResource(R.drawable.bg_button128_red);
                        tvBigCleanButton.setTextColor(getResources().getColor(R.color.color_white));
                    } else {
                        ivBigCleanButton.setImageResource(R.drawable.bg_button128_green);
                        tvBigCleanButton.setTextColor(getResources().getColor(R.color.color_fc0006));
                    }
                }

                // formatSize returns the number and the unit as two strings. They are joined and
                // inserted into the main_junk_found format, which is then parsed as HTML.
                String[] size = SystemUtil.formatSize(totalJunkSize, 1);
                Logger.debug("CleanSDK", "onScanFinish:junkSize:" + size[0] + size[1]);
                String junkSizeStr = size[0] + size[1];
                String formatStr = String.format(getString(R.string.main_junk_found), junkSizeStr);
                tvJunkSize.setText(Html.fromHtml(formatStr));
                tvJunkSize.setVisibility(View.VISIBLE);
                ivBigCleanButton.clearAnimation();
                // Clears the scanning state once the result is on screen.
                SystemUtil.setScanning(false, Flkljuyxte008Activity.this);
            }
        });
    }

    public final void refreshProgress() {
        updateRandomProgress();
    }

    public final void updateRandomProgress() {
        int lastProgress=AppPrefs.getLastProgress();
        if(!isHighProgress(lastProgress)){
            lastProgress =randomHighProgress();
        }

        // The value shown and saved comes from randomLowProgress, so it lies between 5 and 50
        // whatever was stored before.
        lastProgress =randomLowProgress();
        updateProgress(lastProgress);
        AppPrefs.setLastProgress(lastProgress);
    }

    /**
     * The ring and the text keep the raw value, but colours are chosen from a copy clamped to
     * 5..95. Up to 55 gives green text and a red button, 56 to 85 orange text and a green button,
     * and above 85 red text and a gray button. For example, 97 clamps to 95 and lands in the last
     * band.
     */
    public final void updateProgress(int progress) {
        cleanProgress.setProgress(progress);
        tvProgress.setText(String.valueOf(progress));
        int color;

        int dealProgress =progress;
        if(progress >=95){
            dealProgress =95;
        }
        if(dealProgress<=5){
            dealProgress =5;
        }

        if (dealProgress <=55) {
            color = getResources().getColor(R.color.main_progress_green);
        } else if (dealProgress <=85) {
            color = getResources().getColor(R.color.main_progress_orange);
        } else {
            color = getResources().getColor(R.color.main_progress_red);
        }
        tvProgress.setTextColor(color);
        tvProgressSymbol.setTextColor(color);

        if (dealProgress <=55) {
            tvBigCleanButton.setTextColor(getResources().getColor(R.color.color_white));
            ivBigCleanButton.setImageResource(R.drawable.bg_button128_red);
        } else if (dealProgress <=85) {
            tvBigCleanButton.setTextColor(getResources().getColor(R.color.color_fc0006));
            ivBigCleanButton.setImageResource(R.drawable.bg_button128_green);
        } else {
            tvBigCleanButton.setTextColor(getResources().getColor(R.color.color_green_030D027));
            ivBigCleanButton.setImageResource(R.drawable.bg_button128_gray);
        }
    }

    /**
     * True above 85, the same bound where updateProgress switches to red.
     */
    public final boolean isHighProgress(int progress){
        if (progress > 85) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * nextInt(11) yields 0..10, so the result is 86..96, always inside the range isHighProgress
     * accepts.
     */
    public final int randomHighProgress() {
        return new Random().nextInt(11) + 86;
    }

    /**
     * nextInt(46) yields 0..45, so the result is 5..50, inside the green band of updateProgress.
     */
    public final int randomLowProgress() {
        return new Random().nextInt(46) + 5;
    }

    /**
     * Sets the label and click target of whichever panel is active, then sets the line below it.
     * Junk clean starts the storage request with a scan, and cool down shows a scan prompt. Types
     * 5 and 6 leave the label empty.
     */
    public final void updateFunctionButton(int type) {

        String buttonText = "";

        if (type == 1) {
            buttonText = getString(R.string.main_btn_speed_up);
        } else if (type == 2) {
            buttonText = getString(R.string.main_btn_cool_down);
        } else if (type == 4) {
            buttonText = getString(R.string.main_btn_battery_saver);
        } else if (type == 7) {
            buttonText = getString(R.string.clean_now);
        } else if (type == 3) {
            buttonText = getString(R.string.main_btn_net_speed_test);
        }

        if(FunctionConfig.INSTANCE.isKeduEnabled()){
            tv_kedu_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchFunction(type);
                }
            });
            //随机扭动
            float k=(float)(Math.random()*30+150f);
            // Math.random() is in [0, 1), so the needle rests between 150 and 180 degrees.
            // refreshButtonState turns it to 10 once the function is done.
            iv_kedu_zhongxin.setRotation(k);
            tv_kedu_btn.setText(buttonText);
            tv_kedu_btn.setTextColor(getResources().getColor(R.color.color_white));

        }else{
            ivBigCleanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchFunction(type);
                }
            });
            ivBigCleanButton.setImageResource(R.drawable.bg_button128_red);
            tvBigCleanButton.setText(buttonText);
            tvBigCleanButton.setTextColor(getResources().getColor(R.color.color_white));

        }

        // Every type except 2 hides the size label. Type 7 also requests storage with scanJunk
        // true, so the scan callback shows the label again.
        if (type != 2) {
            tvJunkSize.setVisibility(View.GONE);
            if (type == 7) {
                requestStoragePermission(true, false);
            }
        } else {
            tvJunkSize.setVisibility(View.VISIBLE);
            tvJunkSize.setText(getString(R.string.main_scan_now));
            tvJunkSize.setTextColor(getResources().getColor(R.color.gray666));
        }
    }

    // 监听清理完成事件，刷新首页数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCacheCleanFinishEvent(CacheCleanFinishEvent event) {
        // EventBus delivers this on the main thread, so the views can be changed directly.
        refreshAfterCacheClean();
    }

    /**
     * After a clean, the ring shows a value from 86 to 96, and that value is saved.
     */
    public final void refreshAfterCacheClean() {
        int newProgress =randomHighProgress();
        updateProgress(newProgress);
        AppPrefs.setLastProgress(newProgress);
    }

    /**
     * Returns true below API 23 or when the permission is already held. Otherwise it starts the
     * request with code 138 and returns false, and onRequestPermissionsResult handles the
     * follow-up.
     */
    public boolean checkNetworkPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!SystemUtil.hasPermission(context)) {
                requestPermissions(SystemUtil.PERMISSIONS, 138);
                return false;
            }
        }
        return true;
    }

    // Re-check the flag state after returning to this screen
    @Override
    public void onResume() {
        super.onResume();
        refreshButtonState();
    }

    /**
     * Looks up the FlagStore key for the big button's function: 4 Battery, 2 CoolDown, 7
     * JunkClean, 1 Speed, 3 SpeedTest.
     */
    public final void refreshButtonState(){
        String lastAction="";
        if(selectedFunctionType == 4){
            lastAction="Battery";
        }else if(selectedFunctionType == 2){
            lastAction="CoolDown";
        }else if(selectedFunctionType == 7){
            lastAction="JunkClean";
        }else if(selectedFunctionType == 1){
            lastAction="Speed";
        }else if(selectedFunctionType == 3){
            lastAction="SpeedTest";
        }
        boolean justDone = FlagStore.isMarked(2,lastAction);
        // When marked, only the active panel switches to its done look. Cool down keeps the label
        // with a new prompt; other types hide it with INVISIBLE, so its space is kept.
        if (justDone) {
            if(FunctionConfig.INSTANCE.isKeduEnabled()){
                iv_kedu_zhongxin.setRotation(10f);
                tv_kedu_btn.setTextColor(getResources().getColor(R.color.color_green_030D027));
            }else{
                ivBigCleanButton.setImageResource(R.drawable.bg_button128_gray);
                tvBigCleanButton.setTextColor(getResources().getColor(R.color.color_green_030D027));
                ivBigCleanButton.clearAnimation();
            }


            if (selectedFunctionType == 2) {
                tvJunkSize.setText(getString(R.string.tv_scan_to_clean));
                tvJunkSize.setTextColor(getResources().getColor(R.color.green_acac));
            } else {
                tvJunkSize.setVisibility(View.INVISIBLE);
            }
        }
    }
}
