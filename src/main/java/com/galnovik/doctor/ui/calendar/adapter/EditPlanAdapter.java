/*
 * Backs a selectable list of free-time slots. A position-to-flag map records which rows are
 * ticked, and ViewHolderEditTodayPlanItem reads it through getChecked(int) to draw each radio
 * icon. Toggling or bulk changes notify the list so that rows rebind with the new state. getNum
 * counts the ticked rows, and Delete drops them and then unticks the remaining positions.
 */
package com.galnovik.doctor.ui.calendar.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.galnovik.doctor.bean.FreeTimeInfoBean;
import com.galnovik.doctor.ui.calendar.adapter.holder.ViewHolderEditTodayPlanItem;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.HashMap;

public class EditPlanAdapter extends RecyclerArrayAdapter<FreeTimeInfoBean> {
    /**
     * Keyed by adapter position, and an absent key counts as unchecked, so a fresh adapter starts
     * with nothing selected.
     */
    private HashMap<Integer, Boolean> checked = new HashMap<>();

    public HashMap<Integer, Boolean> getChecked() {
        return checked;
    }

    public void setChecked(HashMap<Integer, Boolean> checked) {
        this.checked = checked;
    }

    public EditPlanAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderEditTodayPlanItem(parent, this);
    }

    /**
     * A missing entry and a stored false both read as unchecked.
     */
    public boolean getChecked(int position) {
        if(checked.get(position)==null||!checked.get(position)){
            return false;
        }else{
            return true;
        }
    }

    /**
     * Flips the flag and rebinds only that row, so its radio icon changes.
     */
    public void setChecked(int position) {
        if (getChecked(position)) {
            checked.put(position, false);
        } else {
            checked.put(position, true);
        }
        notifyItemChanged(position);
    }

    /**
     * Counts only keys below the current item count; for example, flags {0:true, 1:false, 5:true}
     * with three items give 1.
     */
    public int getNum(){
        int num=0;
        for(int i=0;i<getItemCount();i++){
            if(getChecked(i)){
                num++;
            }
        }
        return num;
    }

    /**
     * Writes the same flag for every current position and then rebinds all rows.
     */
    public void CheckAll(boolean cheacked){
        for(int i=0;i<getItemCount();i++){
            this.checked.put(i,cheacked);
        }
        notifyDataSetChanged();
    }
     /**
      * Example: items A, B, C with positions 0 and 2 ticked. At i=2 C is removed, at i=0 A is
      * removed, B remains, and CheckAll(false) then unticks position 0.
      */
     public void Delete(){
         // Walk backwards so removals don't shift the positions still to be checked
         for(int i=getItemCount()-1;i>=0;i--){
             if(getChecked(i)){
                   remove(i);
                  notifyItemChanged(i);
             }
         }
         CheckAll(false);
     }
}
