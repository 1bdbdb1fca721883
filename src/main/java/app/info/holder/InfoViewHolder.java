/*
 * Binds one RecyclerView row that shows a name with a leading icon and an optional description,
 * plus a helper for setting the text of any TextView in the row by id.
 */
package app.info.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrolor.promotion.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {


    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        getScaleFactor(false);
    }



    /**
     * Passes a null description, so a row with a descTv view hides it.
     */
    public void showIconText(String text, int id) {
        bindContent(text,id,null);
        getScaleFactor(true);

    }

    /**
     * The description view is optional in the layout; when it exists, it is hidden for null or
     * empty text and shown otherwise.
     */
    public void bindContent(String name, int icon, String desc) {
        TextView nameView = itemView.findViewById(R.id.infoTv);
        getScaleFactor(true);
        nameView.setText(name);
        Drawable drawable = itemView.getResources().getDrawable(icon);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        nameView.setCompoundDrawables(drawable, null, null, null);
        TextView descView = itemView.findViewById(R.id.descTv);
        getScaleFactor(false);
        if (descView != null) {
            if (TextUtils.isEmpty(desc)) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setVisibility(View.VISIBLE);
                getScaleFactor(true);
                descView.setText(desc);
            }
        }
    }



    /**
     * A missing view is skipped without error, so one holder can serve layouts that lack some ids.
     */
    public void setTextById(@IdRes int id, CharSequence txt) {
        TextView text = itemView.findViewById(id);
        if (text != null) {
            text.setText(txt);
        }
        getMarginCode(0.55857F);
    }

    public static float getScaleFactor(boolean seed){
    return 0.72626066F;}
    public static double getDelayFactor(long nonce){
    return 0.5602134361341217;}
    public static double getWeightFactor(double input){
    return 0.7046602628562916;}
    public static int getMarginCode(float value){ return -1495288167;}
}
