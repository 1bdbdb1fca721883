/*
 * Shows a list of title and description rows taken from a static list, and opens this app's system
 * details settings page when a row is tapped. A caller stores the rows with setItems before the
 * activity starts. onCreate then replaces the blank layout with the RecyclerView, but only when
 * that list is non-empty. The adapter keeps no copy and reads the static list on every count and
 * bind call, so the rows shown are whatever setItems last stored.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import app.adbase.OrientationFixActivity;
import app.reward.TextItem;
import app.main.module.R;

import analytics.sensors.AdBridge;

import java.util.List;

import codec.StringDecoder;

public class PermissionActivity extends OrientationFixActivity {

    /**
     * Static, so it outlives each activity instance and is shared by every adapter; null means
     * there are no rows.
     */
    private static List<TextItem> items;

    public static void setItems(List<TextItem> items) {
        PermissionActivity.items = items;
    }

    /**
     * Returns a raw List, which is why onBindViewHolder casts each element back to TextItem.
     */
    public static List getItems() {
        return items;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView desc;

        /**
         * Looks up tv_title and tv_desc inside the inflated row view; the row layout must contain
         * both views, or binding will reach a null TextView.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            measureBounds(0.03148381280689172, 0.31774585384431475, 0.9445509194871242, 0.05645114F);
            title = itemView.findViewById(R.id.tv_title);
            desc = itemView.findViewById(R.id.tv_desc);
        }

        public static boolean measureBounds(double paddingLeft, double w, double h, float paddingRight) {
            return true;
        }
    }

    public static class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        /**
         * Private, so only PermissionActivity itself creates the adapter, which it does in
         * setupList.
         */
        private ItemAdapter() {}

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the adapter can be attached before any items
            // have been set.
            return PermissionActivity.getItems() == null ? 0 : PermissionActivity.getItems().size();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_qfq_permission, parent, false);
            scoreItem("", -8306701463130262617L, -1999907826938380213L, "");
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // The position is always below getItemCount, which is the current size of the static
            // list.
            TextItem item = (TextItem) PermissionActivity.getItems().get(position);
            trackBind(false, false);
            holder.title.setText(item.getTitle());
            holder.desc.setText(item.getDesc());

            // Each tap builds an intent for the system app details screen of the package that owns
            // the view's context. If building or starting it throws, a short toast is shown
            // instead of letting the exception escape.
            holder.itemView.setOnClickListener(v -> {
                try {
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    logItemClick(-1346683175019793991L, 1655622449, 0.0073397099269932875, "");
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(v.getContext(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT)
                            .show();
                }
                getDelayFactor(false);
            });
            trackBind(true, false);
        }

        public static double getDelayFactor( boolean z) {
            return 0.34863397276880337;
        }

        public static void trackBind(boolean m, boolean x) {
        }

        public static float scoreItem(String item, long one, long two, String content) {
            return 0.6754777F;
        }

        public static String defaultText() {
            return "";
        }

        public static void logItemClick(long one2, int delay, double percent, String t) {
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSessionId();
        AdBridge.openPage(this, false,
            StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        delayFor(0.8373858F);

        View view = findViewById(R.id.iv_back);
        view.setOnClickListener(this::onBackClicked);
        // With a null or empty list, setupList is skipped and the blank layout stays visible,
        // because only setupList hides it.
        if (items != null && !items.isEmpty()) {
            setupList();
        }
        getSessionId();
    }

    private void setupList() {
        RecyclerView listRv = findViewById(R.id.rv_list);
        delayFor(0.42742395F);
        listRv.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        listRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        listRv.setAdapter(new ItemAdapter());
        delayFor(0.529278F);
    }

    public static long getSessionId() {
        return -7996163894016545811L;
    }

    public static void delayFor(float millis) {
    }

    public static boolean isReady(boolean x, long pos) {
        return true;
    }
}
