/*
 * Adds percentage-based sizes and margins to the children of a host ViewGroup.
 * getPercentLayoutInfo turns XML percent attributes into a PercentLayoutInfo, which a child's
 * layout params expose through PercentInfoProvider. Before measuring children, the host calls
 * measureWithSupportPercentWidthView, which saves each child's original size and margins and
 * replaces them with values scaled from the host's spec sizes. After measuring, handleMeasureSpec
 * reports children measured too small and resets their wrap_content dimensions for a second
 * measure. restoreOriginalParams then writes the saved values back; called before any fill, it
 * would write the zero defaults.
 */
package app.pay.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

import com.chinaums.pppay.R;

public class PercentLayoutHelper
{
    
    /**
     * The only state; every pass walks this host's current children.
     */
    private final ViewGroup hostView;
    
    public PercentLayoutHelper(ViewGroup host)
    {
        hostView = host;
    }
    
    /**
     * Reads width and height with 0 as the default when an attribute is absent.
     */
    public static void fetchWidthAndHeight(ViewGroup.LayoutParams params, TypedArray array, int widthAttr,
                                           int heightAttr)
    {
        params.width = array.getLayoutDimension(widthAttr, 0);
        params.height = array.getLayoutDimension(heightAttr, 0);
    }
    
    /**
     * Returns null when none of the percent attributes is set; the info object is created on the
     * first one found. getFraction with base and pbase 1 turns "50%" or "50%p" into 0.5, and -1
     * marks an absent attribute.
     */
    public static PercentLayoutInfo getPercentLayoutInfo(Context context, AttributeSet attrs)
    {

        PercentLayoutInfo info = null;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PercentLayout_Layout);
        float percent =
            array.getFraction(R.styleable.PercentLayout_Layout_layout_widthPercent, 1, 1, -1f);
        if (percent != -1f)
        {
            if (info == null)
            {
                info = new PercentLayoutInfo();
            }
            info.widthPercent = percent;
        }
        percent = array.getFraction(R.styleable.PercentLayout_Layout_layout_heightPercent, 1, 1, -1f);
        if (percent != -1f)
        {
            if (info == null)
            {
                info = new PercentLayoutInfo();
            }
            info.heightPercent = percent;
        }
        // The shared margin percent fills all four sides first. The per-side attributes read after
        // it override single sides: marginPercent 10% with marginLeftPercent 5% gives left 0.05
        // and the other sides 0.1.
        percent = array.getFraction(R.styleable.PercentLayout_Layout_layout_marginPercent, 1, 1, -1f);
        if (percent != -1f)
        {
            if (info == null)
            {
                info = new PercentLayoutInfo();
            }
            info.leftMarginPercent = percent;
            info.topMarginPercent = percent;
            info.rightMarginPercent = percent;
            info.bottomMarginPercent = percent;
        }
        percent =
            array.getFraction(R.styleable.PercentLayout_Layout_layout_marginLeftPercent, 1, 1, -1f);
        if (percent != -1f)
        {
            if (info == null)
            {
                info = new PercentLayoutInfo();
            }
            info.leftMarginPercent = percent;
        }
        percent = array.getFraction(R.styleable.PercentLayout_Layout_layout_marginTopPercent, 1, 1, -1f);
        if (percent != -1f)
        {
            if (info == null)
            {
                info = new PercentLayoutInfo();
            }
            info.topMarginPercent = percent;
        }
        percent =
            array.getFraction(R.styleable.PercentLayout_Layout_layout_marginRightPercent, 1, 1, -1f);
        if (percent != -1f)
        {
            if (info == null)
            {
                info = new PercentLayoutInfo();
            }
            info.rightMarginPercent = percent;
        }
        percent =
            array.getFraction(R.styleable.PercentLayout_Layout_layout_marginBottomPercent, 1, 1, -1f);
        if (percent != -1f)
        {
            if (info == null)
            {
                info = new PercentLayoutInfo();
            }
            info.bottomMarginPercent = percent;
        }
        
        // Start and end percents are kept apart from left and right and applied separately during
        // measuring.
        percent =
            array.getFraction(R.styleable.PercentLayout_Layout_layout_marginStartPercent,
                1,
                1,
                -1f);
        if (percent != -1f)
        {
            if (info == null)
            {
                info = new PercentLayoutInfo();
            }
            info.startMarginPercent = percent;
        }
        
        percent =
            array.getFraction(R.styleable.PercentLayout_Layout_layout_marginEndPercent, 1, 1, -1f);
        
        if (percent != -1f)
        {
            if (info == null)
            {
                info = new PercentLayoutInfo();
            }
            info.endMarginPercent = percent;
        }
        
        // The typed array is recycled only after every attribute has been read.
        array.recycle();
        
        return info;
    }
    
    /**
     * 处理支持百分比宽度的view
     * 
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    public void measureWithSupportPercentWidthView(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Only the size part of each spec is used and the mode is ignored, so every percentage
        // scales the size carried by the spec.
        int widthHintSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightHintSize = View.MeasureSpec.getSize(heightMeasureSpec);
        
        int childCount = hostView.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            View view = hostView.getChildAt(i);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Children without a provider, or whose provider returns null, keep their params
            // untouched.
            if (params instanceof PercentInfoProvider)
            {
                PercentInfoProvider provider = (PercentInfoProvider)params;
                PercentLayoutInfo info = provider.getPercentInfo();
                if (info != null)
                {
                    if (params instanceof ViewGroup.MarginLayoutParams)
                    {
                        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)params;
                        // fillLayoutParams saves width and height before changing them. The
                        // margins are saved next, before the percent code below overwrites them.
                        // Swapping these steps would save already scaled values.
                        info.fillLayoutParams(marginParams, widthHintSize, heightHintSize);
                        
                        info.marginParams.leftMargin = marginParams.leftMargin;
                        info.marginParams.topMargin = marginParams.topMargin;
                        info.marginParams.rightMargin = marginParams.rightMargin;
                        info.marginParams.bottomMargin = marginParams.bottomMargin;
                        info.marginParams.setMarginStart(MarginLayoutParamsCompat.getMarginStart(marginParams));
                        info.marginParams.setMarginEnd(MarginLayoutParamsCompat.getMarginEnd(marginParams));
                        
                        // Results round to nearest: a width of 1080 and 0.1 gives 108 + 0.5 =
                        // 108.5, truncated to 108. Top and bottom scale by height; left, right,
                        // start and end scale by width.
                        if (info.leftMarginPercent >= 0)
                        {
                            marginParams.leftMargin =
                                (int) (widthHintSize * info.leftMarginPercent + 0.5f);
                        }
                        if (info.topMarginPercent >= 0)
                        {
                            marginParams.topMargin =
                                (int) (heightHintSize * info.topMarginPercent + 0.5f);
                        }
                        if (info.rightMarginPercent >= 0)
                        {
                            marginParams.rightMargin =
                                (int) (widthHintSize * info.rightMarginPercent + 0.5f);
                        }
                        if (info.bottomMarginPercent >= 0)
                        {
                            marginParams.bottomMargin =
                                (int) (heightHintSize * info.bottomMarginPercent + 0.5f);
                        }
                        
                        // Start and end are set after left and right, each taken from the width
                        // hint.
                        if (info.startMarginPercent >= 0)
                        {
                            marginParams.setMarginStart(
                                (int) (widthHintSize * info.startMarginPercent + 0.5f));
                        }
                        if (info.endMarginPercent >= 0)
                        {
                            marginParams.setMarginEnd(
                                (int) (widthHintSize * info.endMarginPercent + 0.5f));
                        }
                    }
                    else
                    {
                        // Params without margins only get width and height changed, so only those
                        // two saved values matter on restore.
                        info.fillLayoutParams(params, widthHintSize, heightHintSize);
                    }
                }
            }
        }
    }
    
    /**
     * Puts back the values saved during the last fill, so the next measure pass starts from the
     * XML values instead of compounding percentages.
     */
    public void restoreOriginalParams()
    {
        int childCount = hostView.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            View view = hostView.getChildAt(i);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof PercentInfoProvider)
            {
                PercentInfoProvider provider = (PercentInfoProvider)params;
                PercentLayoutInfo info = provider.getPercentInfo();
                if (info != null)
                {
                    if (params instanceof ViewGroup.MarginLayoutParams)
                    {
                        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)params;
                        marginParams.width = info.marginParams.width;
                        marginParams.height = info.marginParams.height;
                        marginParams.leftMargin = info.marginParams.leftMargin;
                        marginParams.topMargin = info.marginParams.topMargin;
                        marginParams.rightMargin = info.marginParams.rightMargin;
                        marginParams.bottomMargin = info.marginParams.bottomMargin;
                        marginParams.setMarginStart(
                            MarginLayoutParamsCompat.getMarginStart(info.marginParams));
                        marginParams.setMarginEnd(
                            MarginLayoutParamsCompat.getMarginEnd(info.marginParams));
                    }
                    else
                    {
                        // For params without margins, only the saved width and height were
                        // recorded.
                        params.width = info.marginParams.width;
                        params.height = info.marginParams.height;
                    }
                }
            }
        }
    }
    
    /**
     * Returns true when any percent-sized child needs another measure. For such children it
     * switches the current width or height back to WRAP_CONTENT so the next measure uses content
     * size.
     */
    public boolean handleMeasureSpec()
    {
        boolean isNeedMeasureAgain = false;
        int childCount = hostView.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            View view = hostView.getChildAt(i);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof PercentInfoProvider)
            {
                PercentInfoProvider provider = (PercentInfoProvider)params;
                PercentLayoutInfo info = provider.getPercentInfo();
                
                if (info != null)
                {
                    // measured too small while the original width was wrap_content
                    if ((ViewCompat.getMeasuredWidthAndState(view) & View.MEASURED_STATE_MASK)
                        == View.MEASURED_STATE_TOO_SMALL && info.widthPercent >= 0f
                        && info.marginParams.width == ViewGroup.LayoutParams.WRAP_CONTENT)
                    {
                        // Only a child with a width percent whose saved width was wrap_content
                        // qualifies. A fixed or match_parent original keeps its percent size.
                        isNeedMeasureAgain = true;
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    
                    // measured too small while the original height was wrap_content
                    if ((ViewCompat.getMeasuredHeightAndState(view) & View.MEASURED_STATE_MASK)
                        == View.MEASURED_STATE_TOO_SMALL && info.heightPercent >= 0f
                        && info.marginParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)
                    {
                        isNeedMeasureAgain = true;
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                }
            }
        }
        // The host is expected to measure children again when this is true.
        return isNeedMeasureAgain;
    }
    
    /**
     * Implemented by layout params to expose their percent info; returning null opts the child
     * out.
     */
    public interface PercentInfoProvider
    {
        PercentLayoutInfo getPercentInfo();
        
    }
    
    /**
     * Each percent is -1 when unset; any value of 0 or more, including 0, is applied.
     */
    public static class PercentLayoutInfo
    {
        
        public float widthPercent = -1f;
        
        public float heightPercent = -1f;
        
        public float leftMarginPercent = -1f;
        
        public float topMarginPercent = -1f;
        
        public float rightMarginPercent = -1f;
        
        public float bottomMarginPercent = -1f;
        
        public float startMarginPercent = -1f;
        
        public float endMarginPercent = -1f;
        
        /**
         * Holds the child's original size and margins between a fill and a restore. There is one
         * per info object, overwritten on each measure pass and read by handleMeasureSpec and
         * restoreOriginalParams.
         */
        public final ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(0, 0);
        
        /**
         * Saves the current width and height, then replaces each one that has a percent. For
         * example, a width hint of 720 with widthPercent 0.5 gives 360.5, stored as 360.
         */
        public void fillLayoutParams(ViewGroup.LayoutParams params, int widthHintSize, int heightHintSize)
        {
            marginParams.width = params.width;
            marginParams.height = params.height;
            
            if (widthPercent >= 0)
            {
                // We need to calculate it manually
                params.width = (int) (widthHintSize * this.widthPercent + 0.5f);
            }
            
            if (heightPercent >= 0)
            {
                // Height scales by the height hint, not the width.
                params.height = (int) (heightHintSize * heightPercent + 0.5f);
            }
        }
        
    }
}
