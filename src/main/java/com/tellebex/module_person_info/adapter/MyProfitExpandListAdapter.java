/*
 * Turns one SelfProfitVo into a fixed two-level list for an ExpandableListView. The constructor
 * builds three groups once: own orders and team orders with six label/value children each, then
 * task profit with two. Later changes to the vo are not shown, because every display string is
 * built at construction. getGroupView shows a group's title and turns the arrow by expanded state,
 * and getChildView shows one label/value pair.
 */
package com.tellebex.module_person_info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.bean.SelfProfitVo;

import java.util.ArrayList;
import java.util.List;

import tellebex.common.util_lib.java.TextUtil;

// 我的收益
public class MyProfitExpandListAdapter extends BaseExpandableListAdapter {

    /**
     * Filled only in the constructor. The order groups are added in is the order their group
     * positions follow, and their IDs too.
     */
    private List<Group> groups;
    private Context context;

    /**
     * selfProfitVo must be non-null because every field is read from it. Amounts get a "¥" prefix,
     * with null shown as "0". Order counts are turned into text by concatenation with "".
     */
    public MyProfitExpandListAdapter(Context context, SelfProfitVo selfProfitVo) {
        this.context = context;
        this.groups = new ArrayList<>();

        Group order = new Group();
        order.groupTitle = "我的订单";
        order.childList = new ArrayList<>();
        order.childList.add(new Child("拼多多预估收益", "¥" + TextUtil.ifNullDefault(selfProfitVo.pddAmount, "0")));
        order.childList.add(new Child("拼多多订单数", selfProfitVo.pddOrderNum + ""));
        order.childList.add(new Child("淘宝预估收益", "¥" + TextUtil.ifNullDefault(selfProfitVo.tbAmount, "0")));
        order.childList.add(new Child("淘宝订单数", selfProfitVo.tbOrderNum + ""));
        order.childList.add(new Child("京东预估收益", "¥" + TextUtil.ifNullDefault(selfProfitVo.jdAmount, "0")));
        order.childList.add(new Child("京东订单数", selfProfitVo.jdOrderNum + ""));
        groups.add(order);

        Group team = new Group();
        team.groupTitle = "团队订单";
        team.childList = new ArrayList<>();
        team.childList.add(new Child("拼多多预估收益", "¥" + TextUtil.ifNullDefault(selfProfitVo.teamPddAmount, "0")));
        team.childList.add(new Child("拼多多订单数", selfProfitVo.teamPddOrderNum + ""));
        team.childList.add(new Child("淘宝预估收益", "¥" + TextUtil.ifNullDefault(selfProfitVo.teamTbAmount, "0")));
        team.childList.add(new Child("淘宝订单数", selfProfitVo.teamTbOrderNum + ""));
        team.childList.add(new Child("京东预估收益", "¥" + TextUtil.ifNullDefault(selfProfitVo.teamJdAmount, "0")));
        team.childList.add(new Child("京东订单数", selfProfitVo.teamJdOrderNum + ""));
        groups.add(team);

        Group task = new Group();
        task.groupTitle = "任务收益";
        task.childList = new ArrayList<>();
        task.childList.add(new Child("任务预估收益", "¥" + TextUtil.ifNullDefault(selfProfitVo.taskAmount, "0")));
        task.childList.add(new Child("任务数", selfProfitVo.taskNum + ""));
        groups.add(task);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).childList.size();
    }

    @Override
    public Group getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Child getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).childList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child ID is (group + 1) * 100 + child, so group 1, child 3 gives 203. IDs stay
        // distinct while each group has fewer than 100 children, and here the largest group has
        // six.
        return (groupPosition + 1) * 100 + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.module_person_item_my_profit_group_item, parent,
                    false);
        }

        ViewHolder holder = ViewHolder.getHolder(convertView);
        Group group = getGroup(groupPosition);
        holder.setText(R.id.title, group.groupTitle);

        // The arrow is turned to 270 degrees when the group is expanded and to 90 degrees when it
        // is collapsed.
        holder.get(R.id.arrow).setRotation(isExpanded ? 270 : 90);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // A convertView passed in is reused, and only a null one is inflated fresh.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.module_person_item_my_profit_child_item, parent,
                    false);
        }

        ViewHolder holder = ViewHolder.getHolder(convertView);
        Child child = getChild(groupPosition, childPosition);
        holder.setText(R.id.title, child.title);
        holder.setText(R.id.content, child.content);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so the value rows are display-only.
        return false;
    }


    /**
     * A group's title together with the ordered label/value rows shown under it.
     */
    static class Group {
        public String groupTitle;
        public List<Child> childList;
    }

    /**
     * One label and its formatted value string.
     */
    static class Child {
        public String title;
        public String content;

        public Child(String title, String content) {
            this.title = title;
            this.content = content;
        }
    }
}
