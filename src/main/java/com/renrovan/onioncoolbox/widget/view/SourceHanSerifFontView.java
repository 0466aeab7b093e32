/*
 * Text view whose three constructors all turn off the extra font padding and set a bold typeface
 * loaded through FontCache from a bundled serif font asset. A view created from XML therefore
 * looks the same as one created in code.
 */
package com.renrovan.onioncoolbox.widget.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renrovan.onioncoolbox.utils.FontCache;

public class SourceHanSerifFontView extends AppCompatTextView {
    public SourceHanSerifFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SourceHanSerifFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SourceHanSerifFontView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Drops the extra top and bottom spacing the text view adds for tall glyphs.
        setIncludeFontPadding(false);
        setTypeface(FontCache.getTypeface("font/sourcehanserifcn_regular.otf", context, Typeface.BOLD));
    }
}
