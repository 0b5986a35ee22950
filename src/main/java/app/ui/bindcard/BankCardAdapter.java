/*
 * List adapter that draws one row per BankCard with logo, name, tail text, low-balance notice,
 * coupon text and a selection arrow. getView reuses rows through a ViewHolder stored in the view
 * tag and picks a layout from the card's paymentMedium. The "9" row shows an amount whose colour
 * and notice depend on payMode, sourceName and the order amount. The "7", "6" and "8" rows show
 * shortened bank names, and all others show logo, card type label and last four digits. A final
 * pass marks the row matching selectedMedium and selectedCardNum.
 */
package app.ui.bindcard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringUtil;
import app.pay.model.BankCard;
import app.pay.model.CardInfo;

import app.common.PayUtils;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DialogPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.quickpay.DialogQuickPayActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public final class BankCardAdapter extends BaseAdapter {
    public Context context;
    /**
     * Never set by this class, so it is null unless assigned from outside; keyed by cardNum and
     * read for discountAmt.
     */
    public HashMap<String, CardInfo> discountMap;
    public ArrayList<BankCard> cards;
    /**
     * Compared only for rows whose medium equals selectedMedium and is not "9".
     */
    public String selectedCardNum = "";// 选中的卡号
    public String selectedMedium;// 选中的支付媒质
    /**
     * Copied from the static BasicActivity.payType when the adapter is built, so later changes to
     * that field are not seen.
     */
    public String payMode = BasicActivity.payType;// 支付类型
    public String sourceName = "";// 来源调用页面
    /**
     * When not blank in the payMode branches it is parsed with BigDecimal, so it must be a decimal
     * string there.
     */
    public String amount;


    public BankCardAdapter(Context context, ArrayList<BankCard> cards,
                           String sourceName, String selectedCardNum, String amount, String selectedMedium) {
        super();
        this.context = context;
        this.cards = cards;
        this.sourceName = sourceName;
        this.selectedCardNum = selectedCardNum;
        this.amount = amount;
        this.selectedMedium = selectedMedium;
    }


    @Override
    public int getCount() {
        // A null or empty list yields zero rows.
        return (cards != null && cards.size() > 0) ? cards.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // No bounds or null check; callers pass positions below getCount.
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View itemView, ViewGroup parent) {
        ViewHolder holder = null;
        if (itemView == null) {
            // Inflated without a parent, so the layout's root layout parameters are not applied.
            itemView = LayoutInflater.from(context).inflate(R.layout.adapter_bindcard_item, null);
            holder = new ViewHolder();
            holder.logo = ((ImageView) itemView.findViewById(R.id.bindCard_banklogo));
            holder.nameText = ((TextView) itemView.findViewById(R.id.bindCard_name_and_cardtype_tv));
            holder.tailText = ((TextView) itemView.findViewById(R.id.bindCard_tail_text));
            holder.balanceLayout = ((LinearLayout) itemView.findViewById(R.id.bindCard_balance_able_lay));
            TextView balanceText = (TextView) itemView.findViewById(R.id.bindCard_balance_able);
            holder.arrow = ((ImageView) itemView.findViewById(R.id.bindCard_item_arrow_img));
            holder.couponText = ((TextView) itemView.findViewById(R.id.bindCard_coupon_tv));
            // Storing the holder lets recycled rows skip the findViewById lookups.
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        String paymentMedium = cards.get(position).paymentMedium;
        String cardType = cards.get(position).cardType;
        // Shortened with a limit of 4; the "6" branch recomputes the name with 6.
        String bankName = PayUtils.truncateText(cards.get(position).bankName, 4);
        // Reset first because a recycled row may still show the previous card's coupon.
        holder.couponText.setVisibility(View.GONE);
        if ((!TextUtils.isEmpty(paymentMedium)) && (paymentMedium.equals("9"))) {
            String formatPayAmount;
            String formatPayAmount2;
            holder.logo.setVisibility(View.VISIBLE);
            holder.logo.setImageResource(R.drawable.qmf_icon);
            holder.nameText.setText(context.getResources().getString(R.string.ppplugin_accountpay_prompt));

            // Quick-pay style modes compare amount with WelcomeActivity.orderAmount; for example
            // amount "30.00" against order "50.00" turns the row grey and shows the balance
            // notice.
            if (((this.payMode.equals("2")) || (this.payMode.equals("5")) || (this.sourceName.equals(DialogQuickPayActivity.class.getSimpleName()))) && !PayUtils.isBlank(amount)) {

                formatPayAmount2 = "(¥" + PayUtils.formatAmount(this.amount, 1) + ")";
                holder.tailText.setText(formatPayAmount2);
                BigDecimal balance = new BigDecimal(amount);
                // BigDecimal.compareTo returns -1, 0 or 1, so only a strictly smaller amount is
                // greyed; equal amounts stay normal.
                if (balance.compareTo(new BigDecimal(WelcomeActivity.orderAmount)) == -1) {
                    holder.nameText.setTextColor(context.getResources().getColor(R.color.gray));
                    holder.tailText.setTextColor(context.getResources().getColor(R.color.gray));
                    holder.balanceLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.nameText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
                    holder.tailText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
                    holder.balanceLayout.setVisibility(View.GONE);
                }
                if ((this.discountMap != null) && (this.discountMap.containsKey(this.cards.get(position).cardNum))) {
                    String discountAmount = PayUtils.formatAmount(discountMap.get(this.cards.get(position).cardNum).discountAmt, 1);
                    holder.couponText.setText("优惠" + discountAmount + "元");
                    holder.couponText.setVisibility(View.VISIBLE);
                } else {
                    holder.couponText.setVisibility(View.GONE);
                }
            } else if ((!PayUtils.isBlank(this.amount)) && (this.payMode.equals("1"))) {
                // In payMode "1" the row is greyed when the amount is zero or less: "0.00" greys
                // it, "0.01" does not.
                formatPayAmount = "(¥" + PayUtils.formatAmount(this.amount, 1) + ")";
                holder.tailText.setText(formatPayAmount);
                BigDecimal balance = new BigDecimal(this.amount);
                BigDecimal zero = new BigDecimal("0");

                if (balance.compareTo(zero) != 1) {
                    holder.nameText.setTextColor(context.getResources().getColor(R.color.gray));
                    holder.tailText.setTextColor(context.getResources().getColor(R.color.gray));
                    holder.balanceLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.nameText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
                    holder.tailText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
                    holder.balanceLayout.setVisibility(View.GONE);
                }
            } else if (this.sourceName.equals(DialogPayActivity.class.getSimpleName())) {
                // Quick-dialog source without a matching payMode or amount shows no tail.
                holder.tailText.setText("");
            } else if (!TextUtils.isEmpty(this.amount)) {
                // Any other non-empty amount is shown as "(¥…)" with default colours left as they
                // were.
                formatPayAmount = "(" + "¥" + PayUtils.formatAmount(this.amount, 1) + ")";
                holder.tailText.setText(formatPayAmount);
            } else {
                holder.tailText.setText("");
            }
        } else {
            // Non-"9" rows always end with empty tail text, since the card tail is placed in
            // nameText instead.
            holder.nameText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
            holder.tailText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
            // Rows of media "7", "6" and "8" never show a coupon; it stays hidden from the reset
            // above.
            if ((!TextUtils.isEmpty(paymentMedium)) && ("7".equals(paymentMedium))) {

                holder.logo.setVisibility(View.GONE);
                holder.balanceLayout.setVisibility(View.GONE);

                String cardTail = "";
                // A blank last-four result drops the parentheses entirely, leaving just the bank
                // name.
                if (!PayUtils.isBlank(PayUtils.lastFourDigits(this.cards.get(position).cardNum))) {
                    cardTail = "(" + PayUtils.lastFourDigits(this.cards.get(position).cardNum) + ")";
                }
                holder.nameText.setText(bankName + cardTail);

            } else if ((!TextUtils.isEmpty(paymentMedium)) && ("8".equals(paymentMedium))) {
                // Searches the already shortened bankName, so the label must fall within its first
                // characters.
                if (bankName.indexOf("全民花") != -1) {
                    holder.logo.setVisibility(View.VISIBLE);
                    holder.logo.setImageResource(R.drawable.bankimg_quanminhua);
                } else {
                    holder.logo.setVisibility(View.GONE);
                }
                holder.balanceLayout.setVisibility(View.GONE);
                holder.nameText.setText(bankName);

            } else if ((!TextUtils.isEmpty(paymentMedium)) && ("6".equals(paymentMedium))) {

                holder.logo.setVisibility(View.GONE);
                holder.balanceLayout.setVisibility(View.GONE);

                // Uses a 6-character limit instead of the shared 4-character bankName.
                String bankname = PayUtils.truncateText(cards.get(position).bankName, 6);
                String cardTail = "";
                if (!PayUtils.isBlank(PayUtils.lastFourDigits(this.cards.get(position).cardNum))) {
                    cardTail = "(" + PayUtils.lastFourDigits(this.cards.get(position).cardNum) + ")";
                }
                holder.nameText.setText(bankname + cardTail);

            } else {

                // Bank Logo Set
                holder.logo.setVisibility(View.VISIBLE);
                // An empty name gets the default logo; otherwise PayUtils maps the name to a
                // drawable.
                if (TextUtils.isEmpty(bankName)) {
                    holder.logo.setImageResource(R.drawable.bank_logo_default);
                } else {
                    holder.logo.setImageResource(PayUtils.getBankLogo(bankName));
                }

                // Account(cardNo) Information Set
                holder.balanceLayout.setVisibility(View.GONE);
                String cardTail = "";
                if (!PayUtils.isBlank(PayUtils.lastFourDigits(this.cards.get(position).cardNum))) {
                    cardTail = "(" + PayUtils.lastFourDigits(this.cards.get(position).cardNum) + ")";
                }
                // cardType must be non-null. "1"/"C" is credit, "0"/"D" is debit, and "8" appends
                // the 全民花 label. Any other value shows the bank name and tail only.
                if ((cardType.equals("1")) || (cardType.equalsIgnoreCase("c"))) {
                    holder.nameText.setText(StringUtil.newBuilder(bankName).append(context.getResources().getString(R.string.ppplugin_add_card_supportcard_credit)).append(cardTail).toString());
                } else if ((cardType.equals("0")) || (cardType.equalsIgnoreCase("d"))) {
                    holder.nameText.setText(StringUtil.newBuilder(bankName).append(context.getResources().getString(R.string.ppplugin_add_card_supportcard_debit)).append(cardTail).toString());
                } else if (cardType.equals("8")) {
                    holder.nameText.setText(StringUtil.concatBuilder(bankName, "全民花").append(cardTail).toString());
                } else {
                    holder.nameText.setText(bankName + cardTail);
                }

                // Discount
                if ((this.discountMap != null) && (this.discountMap.containsKey(this.cards.get(position).cardNum))) {

                    // Coupon amount formatted the same way as in the "9" branch, for example
                    // "优惠5.00元" if formatAmount yields "5.00".
                    String discountAmount = PayUtils.formatAmount((discountMap.get(cards.get(position).cardNum)).discountAmt, 1);
                    holder.couponText.setText("优惠" + discountAmount + "元");
                    holder.couponText.setVisibility(View.VISIBLE);

                } else {
                    holder.couponText.setVisibility(View.GONE);
                }
            }
            // Cleared here so a recycled row does not keep an earlier "9" amount.
            holder.tailText.setText("");
        }
        //修改点击的选中样式
        if ((!TextUtils.isEmpty(paymentMedium)) && (paymentMedium.equals(selectedMedium))) {
            // For "9" the medium match alone selects the row and both texts turn red, overriding
            // any grey set above.
            if (paymentMedium.equals("9")) {
                holder.arrow.setImageResource(R.drawable.pos_zhifufangshi_choice);
                holder.arrow.setVisibility(View.VISIBLE);
                holder.nameText.setTextColor(context.getResources().getColor(R.color.btn_text_red));
                holder.tailText.setTextColor(context.getResources().getColor(R.color.btn_text_red));
            } else if (cards.get(position).cardNum.equals(selectedCardNum)) {
                // Other media also need cardNum equal to selectedCardNum, which requires cardNum
                // to be non-null; only the name turns red.
                holder.arrow.setImageResource(R.drawable.pos_zhifufangshi_choice);
                holder.arrow.setVisibility(View.VISIBLE);
                holder.nameText.setTextColor(context.getResources().getColor(R.color.btn_text_red));
            } else {
                holder.arrow.setVisibility(View.GONE);
                holder.nameText.setTextColor(context.getResources().getColor(R.color.black_282626));
            }
        } else {
            // Unselected rows end with black name and tail text, replacing the grey or default
            // colours chosen earlier.
            holder.arrow.setVisibility(View.GONE);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.black_282626));
            holder.tailText.setTextColor(context.getResources().getColor(R.color.black_282626));
        }
        return itemView;
    }

    /**
     * Inner class holding one row's views, created once per inflated row and fetched back from the
     * tag.
     */
    final class ViewHolder {
        public ImageView logo;
        public TextView nameText, tailText, couponText;//优惠券
        public LinearLayout balanceLayout;
        public ImageView arrow;

    }
}
