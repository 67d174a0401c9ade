/*
 * Shows a list of amount strings as radio buttons, one per row, labelled with the amount plus "元".
 * setData replaces the rows, and setCheckedRadio records the chosen button and its tag and then
 * rebinds every row, so bind checks exactly the rows whose string equals that tag. Each holder
 * reports check changes to the adapter's CashListener. onBindViewHolder detaches that listener
 * while bind runs, so only user-driven changes reach it.
 */
package com.share.hxz.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.share.hxz.R;

import java.util.ArrayList;
import java.util.List;

public class CashAdapter extends RecyclerView.Adapter<CashAdapter.ViewHolder> {
    /**
     * Owned by the adapter: setData copies the caller's elements in, so later edits to the
     * caller's list do not show here.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Handed to each holder after bind. While it is null, check changes are reported nowhere.
     */
    private CashListener mListener;

    public void setListener(CashListener listener){
        this.mListener =  listener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_cash,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // bind runs with no listener attached, so setChecked inside bind reports nothing.
        holder.mListener = null;
        // checkRadio is only tested for null here. The actual match is against checkTag, read
        // inside bind.
        holder.bind(mList.get(position),checkRadio);
        if (mListener!=null){
            holder.mListener = mListener;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * An empty list clears every row. The old contents are dropped before the new ones are added,
     * so the same list instance can be passed again.
     */
    public void setData(List<String> list){
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
        Log.e("TAG","mList:" + new Gson().toJson(mList));
    }
    private  CompoundButton checkRadio;//记录当前选中的RadioButton
    /** The chosen button's amount, kept apart from the button, whose tag changes when it is reused. */
    private Object checkTag;
    /**
     * Rebinds every row so each one compares its amount against the newly chosen one.
     */
    public void setCheckedRadio(CompoundButton radio){
        checkRadio = radio;
        // The tag is the raw amount string that bind stored. For example, if the tapped button
        // shows "50元", its tag is "50", and after the rebind every row whose string is "50" binds
        // checked.
        checkTag = radio.getTag();
        notifyDataSetChanged();
    }

    public interface CashListener{
        void onCheckedChange(CompoundButton buttonView,boolean isChecked);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        /**
         * A per-holder copy of the adapter listener, set to null while the row is being bound.
         */
        CashListener mListener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radio_itemCash);
            // The holder registers itself once, for its whole life. Whether anything is reported
            // depends only on mListener at the moment of the change.
            radioButton.setOnCheckedChangeListener(this);
        }
        RadioButton radioButton;
        public void bind(String str,CompoundButton checkedRadio){
            if(radioButton == null){
                return;
            }
            // The label gets "元" appended, but the tag keeps the bare string, because bare strings
            // are what checkTag is compared against.
            radioButton.setText(str + "元");
            radioButton.setTag(str);
            // Every row is set explicitly to true or false. A reused holder would otherwise keep
            // the check state of the row it showed before.
            if(checkedRadio == null || !str.equals(checkTag)){
                radioButton.setChecked(false);
            }else{
                radioButton.setChecked(true);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(mListener!=null){
                mListener.onCheckedChange(buttonView,isChecked);
            }
        }
    }
}
