/*
 * A RecyclerView that lists key/value rows built from JSON text. setData turns an array into
 * index/value rows and an object into key/value rows. Any other non-empty text becomes one row
 * with an empty key. bindObject first serialises non-String objects with Gson. A private adapter
 * reads the shared items list and current text size, builds each row in code, and forwards taps to
 * the registered listener.
 */
package app.info.core.activity.list;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.info.core.activity.list.model.ValueClickItem;

/**
 * Debug list of key/value rows made from a JSON object (or array); tapping a row reports it.
 */
public class InfoListView extends RecyclerView {
    public interface OnValueClickListener {
        void onValueClick(ValueClickItem item);
    }

    /**
     * Owned by this view and changed in place. The adapter reads it directly, so every change must
     * be followed by notifyDataSetChanged.
     */
    private final List<ValueClickItem> items = new ArrayList<>();
    /**
     * Text size in sp, applied to both columns on every bind.
     */
    private float textSizeSp = 14;
    private OnValueClickListener listener;

    public InfoListView(@NonNull Context context) {
        this(context, null);
    }

    public InfoListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new RowAdapter());
    }

    public void setTextSize(float sp) {
        textSizeSp = sp;
        // Rebinding every row is how a new size reaches rows already on screen. The adapter is set
        // in the constructor, so it is present here.
        getAdapter().notifyDataSetChanged();
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    public void bindObject(Object object) {
        // A String is treated as JSON text as it is. A null object goes through Gson as the text
        // "null", which becomes a single row.
        setData(object instanceof String ? (String) object : new Gson().toJson(object));
    }

    /**
     * Shows each top-level key of a JSON object (or each element of an array) as one row.
     */
    public void setData(String json) {
        // Clearing first means a parse failure replaces the old rows rather than adding to them.
        items.clear();
        try {
            // Null input becomes empty text, which leaves the list empty.
            String text = json == null ? "" : json.trim();
            if (text.startsWith("[")) {
                JSONArray array = new JSONArray(text);
                for (int i = 0; i < array.length(); i++) {
                    // Values go through String.valueOf, so nested arrays or objects show as their
                    // JSON text and JSON null shows as "null".
                    items.add(new ValueClickItem(String.valueOf(i), String.valueOf(array.opt(i))));
                }
            } else if (text.startsWith("{")) {
                JSONObject object = new JSONObject(text);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    items.add(new ValueClickItem(key, String.valueOf(object.opt(key))));
                }
            } else if (!text.isEmpty()) {
                // For example, "abc" becomes one row with an empty key and the value "abc".
                items.add(new ValueClickItem("", text));
            }
        } catch (Exception e) {
            // Malformed JSON such as "{abc" fails in the constructor before any row is added, so
            // this fallback row is the only one. It shows the untrimmed input.
            items.add(new ValueClickItem("", json));
        }
        getAdapter().notifyDataSetChanged();
    }

    private static class RowHolder extends RecyclerView.ViewHolder {
        final TextView left;
        final TextView right;

        RowHolder(LinearLayout row, TextView left, TextView right) {
            super(row);
            this.left = left;
            this.right = right;
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RowHolder> {
        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView left = new TextView(context);
            TextView right = new TextView(context);
            // Zero width with weights 1 and 2 gives the key one third of the row and the value two
            // thirds.
            row.addView(left, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(right, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
            return new RowHolder(row, left, right);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            final ValueClickItem item = items.get(position);
            holder.left.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            holder.right.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            holder.left.setText(item.getLeftText());
            holder.right.setText(item.getRightText());
            // The listener field is read at tap time, so a listener set after binding still
            // receives taps.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onValueClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
