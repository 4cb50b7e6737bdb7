/*
 * Feeds an expandable list in which each UserSections entry is a group and the entries of its
 * getList() are that group's chapter rows. Group rows show the title and an open or closed icon
 * picked from isExpanded, and a tap on the rename text hands the group position to the IGroup
 * callback set through setiGroup. Chapter rows show title, release date, word count and a VIP tag,
 * and a tap opens AddChapterEditActivity.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydcomment.utils.DateTimeUtils;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.Response.UserSections;
import com.lorvelix.activity.publishworks.AddChapterActivity;
import com.lorvelix.activity.publishworks.AddChapterEditActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class AddChapterAdapter extends BaseExpandableListAdapter {

    /**
     * Groups in order, each holding its chapters in getList(); every count and lookup below
     * indexes straight into it, so the positions the list view passes must still be in range.
     */
    private List<UserSections> userSections;

    private Context context;

    /**
     * Stays null until setiGroup is called; while null, taps on the rename text do nothing.
     */
    private IGroup iGroup;

    public void setiGroup(IGroup iGroup) {
        this.iGroup = iGroup;
    }

    public AddChapterAdapter(Context context, List<UserSections> userSections) {
        this.context = context;
        this.userSections = userSections;
    }

    @Override
    public int getGroupCount() {
        return userSections.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes every group's getList() is non-null; an empty list yields a group with no child
        // rows.
        return userSections.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return userSections.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return userSections.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are only positions, which is why hasStableIds returns false; after the list changes
        // the same id can name a different group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // A recycled view arrives with the previous row's icon, text and listener, so each of them
        // is set again below on every call.
        if (convertView == null) {

            convertView = View.inflate(context, R.layout.item_add_chapter_group, null);
        }

        //分组控件
        ImageView imageView = convertView.findViewById(R.id.imageView);
        if (isExpanded) {
            imageView.setImageResource(R.mipmap.icon_expandablete_open);
        } else {
            imageView.setImageResource(R.mipmap.icon_expandablete_close);
        }


        TextView tvGroupName = convertView.findViewById(R.id.tv_group_name);
        TextView tvChangeGroupName = convertView.findViewById(R.id.tv_change_group_name);

        tvGroupName.setText(userSections.get(groupPosition).getTitle());

        // A fresh listener per bind captures this call's groupPosition, so a recycled row reports
        // its current group, not the one it last showed.
        tvChangeGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iGroup!=null){
                    iGroup.changeGroup(groupPosition);
                }
            }
        });



        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {

            convertView = View.inflate(context, R.layout.item_add_chapter_child, null);
        }

        //章节控件
        RelativeLayout linChildName = convertView.findViewById(R.id.child);
        TextView tvChildName = convertView.findViewById(R.id.tv_child_name);
        TextView tvChildUpdateTime = convertView.findViewById(R.id.tv_child_update_time);
        TextView tvChildWorldNum = convertView.findViewById(R.id.tv_child_world_num);
        TextView tvDel = convertView.findViewById(R.id.tv_del);
        TextView tv_vip = convertView.findViewById(R.id.tv_vip);

        tvChildName.setText(userSections.get(groupPosition).getList().get(childPosition).getTitle());
        tvChildUpdateTime.setText("更新时间：" + DateTimeUtils.getDateTime(userSections.get(groupPosition).getList().get(childPosition).getRelease_time_now(), "yyyy-MM-dd"));

        // Passing the count through BigDecimal and intValue drops any fraction, so a count of
        // 1234.5 is shown as 1234字.
        BigDecimal bigDecimal = new BigDecimal(userSections.get(groupPosition).getList().get(childPosition).getFontCount());

        tvChildWorldNum.setText(bigDecimal.intValue() + "字");


        // Only an isFree value of 1 shows the tag; both branches set visibility because a recycled
        // row may carry the other state.
        if (userSections.get(groupPosition).getList().get(childPosition).getIsFree() == 1) {
            tv_vip.setVisibility(View.VISIBLE);
        } else {
            tv_vip.setVisibility(View.GONE);
        }


        linChildName.setOnClickListener(new NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View view) {


                // The cast requires the adapter's context to be an AddChapterActivity, whose
                // bookInfo supplies isVip; the whole group list goes along as a Serializable extra
                // with this chapter's book and section ids.
                context.startActivity(new Intent(context, AddChapterEditActivity.class)
                        .putExtra("type", 1)
                        .putExtra("isEdit", true)
                        .putExtra("flag", true)
                        .putExtra("isVip", ((AddChapterActivity) context).bookInfo.getIntValue("isVip"))
                        .putExtra("userSections", (Serializable) userSections)
                        .putExtra("book_id", userSections.get(groupPosition).getBookID())
                        .putExtra("section_id", userSections.get(groupPosition).getList().get(childPosition).getId()));


            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public interface IGroup {
        void changeGroup(int groupPosition);

        void delSections(int groupPosition, int childPosition);
    }
}
