/*
 * Binds a list of BankCard entries to list rows, one row per card. getView inflates a row only
 * when no recycled view is passed in, and stores its views in a PayTypeHolder kept as the row's
 * tag. On every bind it sets the checkbox from the card's selected flag. It sets the label to the
 * bank name followed by the last four characters of the card number in parentheses. The
 * constructor keeps the given list itself, so later changes to it appear on the next bind.
 */
package app.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.pay.model.BankCard;

import com.chinaums.pppay.R;

import java.util.List;

public class PayTypeAdapter extends BaseAdapter {
    public BankCard bankCard;

    public LayoutInflater inflater;

    public List<BankCard> cards;

    public PayTypeAdapter(Context context, List<BankCard> cards) {
        this.inflater = LayoutInflater.from(context);
        this.cards = cards;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        // A position past the end gives null instead of throwing.
        return position < cards.size() ? cards.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (null == convertView) {
            convertView = inflater.inflate(R.layout.pay_type_list_item, null);
            PayTypeHolder holder = new PayTypeHolder();
            holder.typeName = (TextView) convertView.findViewById(R.id.type_name);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
            // Separator lines are set again on every bind: position 0 also shows the top line,
            // and the last position uses last_split_line.
            holder.firstSplitLine = (ImageView) convertView.findViewById(R.id.first_split_line);
            holder.splitLine = (ImageView) convertView.findViewById(R.id.split_line);
            holder.lastSplitLine = (ImageView) convertView.findViewById(R.id.last_split_line);
            convertView.setTag(holder);
        }

        BankCard card = position < cards.size() ? cards.get(position) : null;
        // Recycled rows always carry a holder, because the branch above set one on every row it
        // inflated.
        PayTypeHolder holder = (PayTypeHolder) convertView.getTag();
        // With a single card, position 0 is both first and last, so the top and bottom lines show
        // and the middle split line is hidden.
        boolean isLast = position == cards.size() - 1;
        holder.firstSplitLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.lastSplitLine.setVisibility(isLast ? View.VISIBLE : View.GONE);
        holder.splitLine.setVisibility(isLast ? View.GONE : View.VISIBLE);
        holder.checkBox.setChecked(card.selected);
        String cardNum = card.cardNum;
        // The card number must have at least four characters. For example, "6222020012345678"
        // gives "5678", and the label reads bank name + "(5678)".
        String num = cardNum.substring(cardNum.length() - 4, cardNum.length());
        String bankNameNum = card.bankName + "(" + num + ")";
        holder.typeName.setText(bankNameNum);
        return convertView;
    }

    private class PayTypeHolder {
        public TextView typeName;
        public ImageView firstSplitLine;
        public ImageView splitLine;
        public ImageView lastSplitLine;
        public CheckBox checkBox;
    }
}
