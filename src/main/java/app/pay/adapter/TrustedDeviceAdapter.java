/*
 * Shows a list of TrustedDevice entries, one row per device, with the device model and a first-use
 * line. getView reads the entry's fields first, then reuses or inflates the row view. The row's
 * text and separator views are cached in a ViewHolder kept as the tag. Separator visibility is
 * reset on every bind, so a recycled row never keeps the lines of its previous position. The
 * first-use line is a string resource prefix joined directly to the device's firstTime text.
 */
package app.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.pay.model.TrustedDevice;

import com.chinaums.pppay.R;

import java.util.List;

public class TrustedDeviceAdapter extends BaseAdapter {

    public List<TrustedDevice> devices ;
    public Context context;

    public TrustedDeviceAdapter(Context context, List<TrustedDevice> devices) {
        this.context = context;
        this.devices = devices;
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int i) {
        return (i < devices.size() ? devices.get(i) : null);
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // The index must lie inside the list, because the fields are read before any bounds
        // handling.
        String deviceModel = devices.get(i).deviceModel;
        String firstTime = devices.get(i).firstTime;
        ViewHolder holder = null;

        if (convertView == null) {
            // Passing the parent with attachToRoot false applies the parent's layout params to the
            // row without adding the row to it.
            convertView = LayoutInflater.from(context).inflate(R.layout.temp_trusty_devices_item, viewGroup,false);
            holder = new ViewHolder();
            holder.deviceModel = (TextView) convertView.findViewById(R.id.device_model);
            holder.firstTime = (TextView) convertView.findViewById(R.id.first_time);

            // Separator lines are set for each position on every bind: position 0 also shows
            // the top line, and the last position uses last_split_line instead of split_line.
            holder.firstSplitLine = (ImageView) convertView.findViewById(R.id.first_split_line);
            holder.splitLine = (ImageView) convertView.findViewById(R.id.split_line);
            holder.lastSplitLine = (ImageView) convertView.findViewById(R.id.last_split_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // For two devices, row 0 shows the top and middle lines, and row 1 shows only the bottom
        // line.
        boolean isLast = i == devices.size() - 1;
        holder.firstSplitLine.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        holder.splitLine.setVisibility(isLast ? View.GONE : View.VISIBLE);
        holder.lastSplitLine.setVisibility(isLast ? View.VISIBLE : View.GONE);

        holder.deviceModel.setText(deviceModel);
        // The prefix is looked up on every bind and concatenated with no separator, so any spacing
        // must come from the resource text.
        String timeDefaultStr = context.getResources().getString(R.string.device_item_default_time);
        holder.firstTime.setText(timeDefaultStr+firstTime);
        return convertView;
    }

    class ViewHolder {
        public TextView deviceModel;
        public TextView firstTime;
        public ImageView firstSplitLine;
        public ImageView splitLine;
        public ImageView lastSplitLine;
    }
}
