/*
 * RecyclerView adapter that shows a list of strings, one per row, using the item_popup_menu layout
 * and its menu_txt view. When an item click listener is set before binding, each bound row gets a
 * WebViewItemClickListener. That listener reads the row's layout position at click time.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qz.tongxun.R;

import java.util.List;

public class StringListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> items;
    public Context context;
    public OnItemClickListener itemClickListener;

    /**
     * Only rows bound after this call get the click handler, so set the listener before the list
     * is shown or rebind afterwards.
     */
    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.itemClickListener = listener;
    }

    public StringListAdapter(Context context, List<String> items)
    {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        StringViewHolder stringHolder = (StringViewHolder) holder;
        // This cast holds because onCreateViewHolder only ever creates StringViewHolder instances.
        stringHolder.text.setText(this.items.get(i));

        if (this.itemClickListener != null) {
            holder.itemView.setOnClickListener(new WebViewItemClickListener(this, holder));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StringViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_popup_menu, viewGroup, false));
    }


    /**
     * Marker type with no methods; WebViewItemClickListener casts it to WebViewActionListener to
     * reach the activity.
     */
    public interface OnItemClickListener {
    }

    private static class StringViewHolder extends RecyclerView.ViewHolder{
        public TextView text;

        public StringViewHolder(@NonNull View itemView) {
            super(itemView);

            this.text = itemView.findViewById(R.id.menu_txt);
        }
    }
}
