/*
 * Supplies a book's chapter catalog to a PinnedHeaderListView inside BookCatalogActivity. getView
 * binds each chapter row with its title, lock icon, color, comment count and release time. It also
 * shows a volume heading above the first chapter of each run of chapters that share title_m. For
 * the floating header, onScroll passes the first visible position to the list, and the adapter
 * answers through getPinnedHeaderState and configurePinnedHeader. setmData only stores the list,
 * so rows are redrawn only after notifyDataSetChanged.
 */
package com.lorvelix.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ydcomment.entity.HomeFootBallMixedEntityModel;
import com.example.ydcomment.utils.TestReadUtils;
import com.lorvelix.R;
import com.lorvelix.activity.catalog.BookCatalogActivity;
import com.lorvelix.activity.views.PinnedHeaderListView;
import com.lorvelix.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class WaetherCityAdapter
        extends BaseAdapter
        implements
            AbsListView.OnScrollListener,
        PinnedHeaderListView.PinnedHeaderAdapter {
    private List<HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean> mData;


    private final int TYPE_B = 0x01;
    /**
     * Kept as BookCatalogActivity because getView reads this activity's "BookID" intent extra for
     * the cache lookup.
     */
    private BookCatalogActivity mContext;

    private LayoutInflater mLayoutInflater;

    private ArrayList<Integer> arr= new ArrayList<>();

    private int change_num;

    public int getChange_num() {
        return change_num;
    }

    public void setChange_num(int chang_num) {
        this.change_num = chang_num;
    }

    public List<HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean> getmData() {
        return mData;
    }

    public void setmData(List<HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean> mData) {
        this.mData = mData;
    }

    public ArrayList<Integer> getArr() {
        return arr;
    }

    public void setArr(ArrayList<Integer> arr) {
        this.arr = arr;
    }

    public WaetherCityAdapter(BookCatalogActivity context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null instead of throwing; isMove and needTitle rely on
        // this when they probe a neighbor past either end.
        if (mData == null || position >= getCount()) {
            return null;
        }
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * All rows share one layout, which matches the single constant returned by getItemViewType.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return  TYPE_B;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        getItemViewType(position);
            // New rows are inflated with a null parent and keep their holder as the view tag, so
            // recycled views skip inflation and the ButterKnife lookup.
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.activity_city_list_item_layout, null);
                ViewHolder holder = new ViewHolder(convertView);
                convertView.setTag(holder);

            }

            ViewHolder holder = (ViewHolder) convertView.getTag();
            HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean bookCharterMixedEntity = (HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean) getItem(position);


        holder.content.setText(bookCharterMixedEntity.title);
        // lock 2 is checked first, so such a row shows the locked icon even when isFree is 1.
        // Otherwise isFree 1 shows the unlocked icon, and any other row hides the icon while
        // keeping its space.
        if (bookCharterMixedEntity.lock==2){
            holder.lock_imag.setVisibility(View.VISIBLE);
            holder.lock_imag.setImageResource(R.mipmap.lock);
        }else if (bookCharterMixedEntity.isFree==1){
            holder.lock_imag.setVisibility(View.VISIBLE);
            holder.lock_imag.setImageResource(R.mipmap.unslock);
        }else {
            holder.lock_imag.setVisibility(View.INVISIBLE);
        }


            // GONE removes the heading entirely, so chapters inside one volume sit directly under
            // each other.
            if(needTitle(position)){
                holder.title.setText(bookCharterMixedEntity.title_m);
                holder.titleLinear.setVisibility(View.VISIBLE);
            }else{
                holder.titleLinear.setVisibility(View.GONE);
            }

            // Rows whose lock is 4 hide the whole cata_lin block.
            if (bookCharterMixedEntity.lock ==4){
                holder.cata_lin.setVisibility(View.GONE);

            }else {
                holder.cata_lin.setVisibility(View.VISIBLE);

            }

        // change_number 1 paints both title and release time blue. Otherwise the cache check uses
        // the book id from the activity intent, which defaults to 0 when the extra is missing.
        if (bookCharterMixedEntity.getChange_number()==1){
            holder.content.setTextColor(mContext.getResources().getColor(R.color.color_6184DF));
            holder.mTvReleaseTime.setTextColor(mContext.getResources().getColor(R.color.color_6184DF));

        }else {
            boolean iscache = TestReadUtils.isCharterCache(""+mContext.getIntent().getIntExtra("BookID",0),""+bookCharterMixedEntity.id);

            if (iscache){
                holder.content.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                holder.mTvReleaseTime.setTextColor(mContext.getResources().getColor(R.color.color_979BA4));

            }else {
                holder.content.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                holder.mTvReleaseTime.setTextColor(mContext.getResources().getColor(R.color.color_979BA4));
            }

        }

        if (bookCharterMixedEntity.tsukkomi>0){
            holder.mTvTuskkomiNum.setVisibility(View.VISIBLE);
            // Counts above 9999 are capped; for example, 12000 shows "9999". A count of zero or
            // below hides the counter.
            if (bookCharterMixedEntity.tsukkomi>9999){
                holder.mTvTuskkomiNum.setText("9999");
            }else {
                holder.mTvTuskkomiNum.setText(""+bookCharterMixedEntity.tsukkomi);
            }

        }else {
            holder.mTvTuskkomiNum.setVisibility(View.INVISIBLE);
        }
        // release_time_now is turned into a string, formatted by TimeUtil, and shown after the 发布于
        // prefix.
        String strTimeCre = TimeUtil.getyyyyddmmCreateTimewq(bookCharterMixedEntity.release_time_now+"");
        holder.mTvReleaseTime.setText(  "发布于"+strTimeCre);

        return convertView;
    }





    /**
     * 滚动时让PinnedHeaderListView更新悬停标题
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Only a PinnedHeaderListView receives the first visible position; other list types are
        // ignored.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView)view).controlPinnedHeader(firstVisibleItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * 这个人方法是PinnedHeaderAdapter实现的方法
     */
    @Override
    public int getPinnedHeaderState(int position) {
        // Returns 0 for an empty list or a negative position, 2 when isMove finds that the next
        // item starts another volume, and 1 otherwise. Example with title_m values A, A, B:
        // position 0 gives 1, position 1 gives 2, and position 2 gives 1 because it has no next
        // item.
        if (getCount() == 0 || position < 0) {
            return 0;
        }
        if(isMove(position)){
            return 2;
        }else{
            return 1;
        }
    }

    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        // The position must be in range, or the null from getItem throws on the next line. An
        // empty title_m leaves the header's previous text in place.
        HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean bookCharterMixedEntity = (HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean)getItem(position);
        String title = bookCharterMixedEntity.title_m;
        if (!TextUtils.isEmpty(title)) {
            ((TextView)header.findViewById(R.id.header)).setText(title);
        }
    }

    /**
     * 判断是否移动
     */
    private boolean isMove(int position){
        // Past the end, getItem returns null, so the last row never counts as moving.
        HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean bookCharterMixedEntity = (HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean)getItem(position);
        HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean next = (HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean)getItem(position+1);
        if(bookCharterMixedEntity == null || next == null){
            return false;
        }
        String Title_M = bookCharterMixedEntity.title_m;
        String next_Title_M = next.title_m;
        if(Title_M == null || next_Title_M == null){
            return false;
        }
        if(!Title_M.equals(next_Title_M)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 判断是否需要显示标题
     */
    private boolean needTitle(int position){
        // Position 0 always gets a heading, even when its title_m is null. Example with A, A, B:
        // headings appear at 0 and 2. A missing neighbor or a null title means no heading.
        if(position == 0){
            return true;
        }
        if(position < 0){
            return false;
        }
        HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean bookCharterMixedEntity = (HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean)getItem(position);
        HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean lastBookCharterMixedEntity =(HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean) getItem(position-1);
        if (bookCharterMixedEntity ==null||lastBookCharterMixedEntity==null){
            return false;
        }
        String title =  bookCharterMixedEntity.title_m;
        String lastTitle =lastBookCharterMixedEntity.title_m;
        if(lastTitle == null || title == null){
            return false;
        }
        if(!title.equals(lastTitle)){
            return true;
        }else{
            return false;
        }
    }



//定义一个ViewHolder,绑定ButterKnife




    class ViewHolder {

        /**
         * Assigned through the ViewBinding class, which writes these fields by name, so renaming
         * one requires the same change there.
         */
        LinearLayout titleLinear;
        TextView title;
        TextView content;
        ImageView lock_imag;
        TextView mTvReleaseTime;

        RelativeLayout cata_lin;
        TextView mTvTuskkomiNum;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
