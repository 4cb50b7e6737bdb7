/*
 * Shows a full-screen list of five typeface choices, styled to match the current reading theme,
 * and reports which one the user taps. initTitleData reads the shared Config to colour the header
 * views by day/night flag and background type, then calls setTypeFace. setTypeFace builds the five
 * entries, flags fonts whose file is absent from the resource folder, marks the entry matching the
 * saved typeface path, and gives the list to the adapter. A tap posts the entry's list index as a
 * TypefaceEntity on the default EventBus and closes the screen. The views must be bound before
 * initTitleData runs, because it writes to them directly.
 */
package com.lorvelix.activity.read.page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ydcomment.Config;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.Constants;
import com.example.ydcomment.entity.LoginIn.TypefaceEntity;
import com.example.ydcomment.utils.UtilsPhone;
import com.lorvelix.R;
import com.lorvelix.activity.read.page.entity.PageTurningReadEntityModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TypefaceActivity extends BaseActivity {


    /**
     * These five view fields are filled by TypefaceActivity_ViewBinding and set back to null by
     * its unbind, so they are null before binding and after unbinding.
     */
    ImageView mImgFin;
    TextView fanyeTexs;
    RecyclerView mRecyclerViewPage;

    LinearLayout pageTurnLin;
    FrameLayout turnFrame;
    /**
     * Assigned in initTitleData and read again in setTypeFace for the saved typeface path, so
     * setTypeFace must not run before this assignment.
     */
    Config config;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout is inflated before binding so that the bind step can find the five ids;
        // binding fails if any id is absent.
        setContentView(R.layout.activity_type_face);
        ButterKnife.bind(this);
    }
    @Override
    protected void initTitleData() {
        hideSystemUI();
        config = Config.getInstance();

        // When getDayOrNight returns true, the background-type branch is skipped and the fixed
        // styling in the else block is used.
        boolean dayOrNight = config.getDayOrNight();

        if (!dayOrNight){

            // Only background types 0, 1, 2, 3 and 6 restyle the views; any other value keeps the
            // layout's own colours and arrow. Types 2 and 3 differ only in colours and share the
            // black arrow, and the else block reuses the type 2 styling exactly.
            if (config.getBookBgType()==0){

                pageTurnLin.setBackgroundResource(R.color.menu1);
                fanyeTexs.setTextColor(getResources().getColor(R.color.wenzi1));
                mImgFin.setBackgroundResource(R.drawable.ic_arrow_lefta);

            }else if (config.getBookBgType()==1){
                pageTurnLin.setBackgroundResource(R.color.menu2);
                fanyeTexs.setTextColor(getResources().getColor(R.color.wenzi2));
                mImgFin.setBackgroundResource(R.drawable.ic_arrow_leftb);
            }else if (config.getBookBgType()==2){
                pageTurnLin.setBackgroundResource(R.color.menu3);
                fanyeTexs.setTextColor(getResources().getColor(R.color.wenzi3));
                mImgFin.setBackgroundResource(R.drawable.ic_arrow_left_black);
            }else if (config.getBookBgType()==3){
                pageTurnLin.setBackgroundResource(R.color.menu4);
                fanyeTexs.setTextColor(getResources().getColor(R.color.wenzi4));
                mImgFin.setBackgroundResource(R.drawable.ic_arrow_left_black);
            }else if (config.getBookBgType()==6){
                pageTurnLin.setBackgroundResource(R.color.menu5);
                fanyeTexs.setTextColor(getResources().getColor(R.color.wenzi5));
                mImgFin.setBackgroundResource(R.drawable.ic_arrow_leftf);
            }


        }else {
            pageTurnLin.setBackgroundResource(R.color.menu3);
            fanyeTexs.setTextColor(getResources().getColor(R.color.wenzi3));
            mImgFin.setBackgroundResource(R.drawable.ic_arrow_left_black);
        }

        // Runs last because it needs the config assigned above and the views bound.
        setTypeFace();
    }
    /**
     * On a screen that UtilsPhone reports as having a notch, only the navigation bar is hidden; on
     * other screens the status bar is hidden as well.
     */
    private void hideSystemUI() {

        if (UtilsPhone.hasNotchInScreen(this)) {
            Log.e("_____this_____" , "Utils.hasNotchInScreen(this) = true");
            getWindow().getDecorView().setSystemUiVisibility(
                    // Set the content to appear under the system bars so that the
                    // content doesn't resize when the system bars hide and show.
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            // Hide the nav bar only; the status bar stays beside the notch
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            // Bars revealed by a swipe hide again on their own
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            Log.e("_____this_____" , "Utils.hasNotchInScreen(this) = false");
            getWindow().getDecorView().setSystemUiVisibility(
                    // Set the content to appear under the system bars so that the
                    // content doesn't resize when the system bars hide and show.
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            // Hide the nav bar and status bar
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            // Bars revealed by a swipe hide again on their own
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Calls the base onCreate first and then binds the views to this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    /**
     * Replaced with a new adapter each time setTypeFace runs; the click callback below refers to
     * this field, not to a local copy.
     */
    public PageTurningReadAdapter mPageTurningReadAdapter;

    /**
     * Builds the typeface list from the font files on disk and the saved path, selects the current
     * entry, and wires the tap handler. The list order fixes each font's index, and both
     * setSelectItem and the posted event rely on that index.
     */
    public void setTypeFace() {
        // A tap on the frame closes the screen without posting any event.
        turnFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<PageTurningReadEntityModel> moderList = new ArrayList<>();
        moderList.clear();
        // Only the first entry starts with type "1". The constructor leaves haveResource true and
        // ttfUrl null. The two-argument constructor is used, so an entry counts as present until
        // its file check below fails.
        PageTurningReadEntityModel page1 = new PageTurningReadEntityModel("系统默认","1");
        PageTurningReadEntityModel page2 = new PageTurningReadEntityModel("宋体","0");
        PageTurningReadEntityModel page3 = new PageTurningReadEntityModel("羿创旗黑","0");
        PageTurningReadEntityModel page4 = new PageTurningReadEntityModel("卡通","0");
        PageTurningReadEntityModel page5 = new PageTurningReadEntityModel("繁宋体","0");



        // Each non-default entry maps to one .ttf file under the resource folder. The same
        // relative string, such as "font/qihei.ttf", is stored as ttfUrl and compared with the
        // saved path below, so all three uses must stay identical. The first entry has no file and
        // is never flagged.
        File localTypeFaceFileSong = new File(Constants.Directorys.RESOURCE+"font/simsun.ttf");
        File localTypeFaceFileQihei = new File(Constants.Directorys.RESOURCE+"font/qihei.ttf");
        File localTypeFaceFileKatong = new File(Constants.Directorys.RESOURCE+"font/fzkatong.ttf");
        File localTypeFaceFileFaz = new File(Constants.Directorys.RESOURCE+"font/bysong.ttf");
        //本地没有的字体记下下载路径
        if (!localTypeFaceFileSong.exists()){
            // A font whose file exists keeps haveResource true and a null ttfUrl.
            page2.haveResource = false;
            page2.ttfUrl = "font/simsun.ttf";
        }
        if (!localTypeFaceFileQihei.exists()){
            page3.haveResource = false;
            page3.ttfUrl = "font/qihei.ttf";

        }
        if (!localTypeFaceFileKatong.exists()){
            page4.haveResource = false;
            page4.ttfUrl = "font/fzkatong.ttf";

        }
        if (!localTypeFaceFileFaz.exists()){

            page5.haveResource = false;
            page5.ttfUrl = "font/bysong.ttf";
        }


        // An empty saved path stands for the first entry. For example, with "font/qihei.ttf"
        // saved, page3 gets type "1", the other four get "0", and the chain below calls
        // setSelectItem(2).
        String typefacePath = config.getTypefacePath();

        // A path matching none of the five strings leaves the constructor values, with the first
        // entry marked "1".
        if (typefacePath.equals("")){
            page1.type = "1";
            page2.type = "0";
            page3.type = "0";
            page4.type = "0";
            page5.type = "0";

        }else if (typefacePath.equals("font/simsun.ttf")){
            page1.type = "0";
            page2.type = "1";
            page3.type = "0";
            page4.type = "0";
            page5.type = "0";

        }else if (typefacePath.equals("font/qihei.ttf")){
            page1.type = "0";
            page2.type = "0";
            page3.type = "1";
            page4.type = "0";
            page5.type = "0";

        }else if (typefacePath.equals("font/fzkatong.ttf")){
            page1.type = "0";
            page2.type = "0";
            page3.type = "0";
            page4.type = "1";
            page5.type = "0";


        }else  if (typefacePath.equals("font/bysong.ttf")){
            page1.type = "0";
            page2.type = "0";
            page3.type = "0";
            page4.type = "0";
            page5.type = "1";

        }
        // The add order defines positions 0 to 4, which the index chain below and the posted event
        // rely on.
        moderList.add(page1);
        moderList.add(page2);
        moderList.add(page3);
        moderList.add(page4);
        moderList.add(page5);
        // The adapter is cleared before addAll, so it holds exactly these five entries.
        mPageTurningReadAdapter = new PageTurningReadAdapter(this,2);
        mPageTurningReadAdapter.clear();
        mPageTurningReadAdapter.addAll(moderList);
        // LinearLayoutManager with only a context lays the entries out vertically.
        mRecyclerViewPage.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewPage.setAdapter(mPageTurningReadAdapter);



        // This chain mirrors the type chain above. An unmatched path makes no setSelectItem call,
        // even though the first entry is marked "1".
        if (typefacePath.equals("")){
            mPageTurningReadAdapter.setSelectItem(0);
        }else if (typefacePath.equals("font/simsun.ttf")){
            mPageTurningReadAdapter.setSelectItem(1);

        }else if (typefacePath.equals("font/qihei.ttf")){
            mPageTurningReadAdapter.setSelectItem(2);

        }else if (typefacePath.equals("font/fzkatong.ttf")){
            mPageTurningReadAdapter.setSelectItem(3);
        }else if (typefacePath.equals("font/bysong.ttf")){
            mPageTurningReadAdapter.setSelectItem(4);
        }


        mPageTurningReadAdapter.setListener(new PageTurningReadAdapter.mLinClickCallback() {
            @Override
            public void mLinItemClick(PageTurningReadEntityModel entityModel, int positon) {
                // The adapter's selection is updated to the tapped row before the event is posted
                // and the list is refreshed.
                mPageTurningReadAdapter.setSelectItem(positon);
                TypefaceEntity typefaceEntity = new TypefaceEntity();
                // The event carries the list position, not the font path. A tap on the fourth
                // entry posts 3, and subscribers must map 3 to "font/fzkatong.ttf" using the same
                // order.
                typefaceEntity.setmNotice(positon);
                EventBus.getDefault().post(typefaceEntity);
                mPageTurningReadAdapter.notifyDataSetChanged();
                // Closes the screen right after posting, so the refreshed list is shown only until
                // the activity finishes.
                finish();
            }
        });

    }
}
