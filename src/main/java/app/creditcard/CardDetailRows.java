/*
 * Turns field definitions into display rows for one credit card, and tells whether the card's
 * badge should show. Each CreditCardDetailInfo supplies functions that pull tooltip and info text
 * from the card. buildRow applies them, and buildNonEmptyRows maps every field, then keeps only
 * rows with non-empty content, in field order.
 */
package app.creditcard;

import com.calravex.R;
import com.calravex.sdk.model.CreditCard;
import com.calravex.ui.items.creditcards.CreditCardDetailInfo;
import com.calravex.ui.items.creditcards.CreditCardDetailRow;
import providers.StringProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CardDetailRows {

    /**
     * Builds detail rows for a card based on the provided field definitions.
     */
    public static final List<CreditCardDetailRow> buildDetailRows(List<CreditCardDetailInfo> fields,
                                                                  CreditCard card,
                                                                  StringProvider stringProvider,
                                                                  TextStyler textStyler,
                                                                  boolean styleText) {
        return buildNonEmptyRows(fields, card, stringProvider, textStyler, styleText);
    }

    /**
     * Indicates whether the card has an enabled, non-empty badge label.
     *
     * @param card The card to inspect.
     * @return {@code true} when a badge should be shown.
     */
    public static final boolean hasBadge(CreditCard card) {
        return hasBadgeLabel(card);
    }

    private static final boolean hasBadgeLabel(CreditCard card) {
        // The flag is checked first, so a disabled badge stays hidden even when its label has
        // text; a null or zero-length label also hides it.
        if (!card.getBadgeEnabledFlag()) {
            return false;
        }
        CharSequence label = card.getBadgeLabel();
        return !(label == null || label.length() == 0);
    }

    private static final CreditCardDetailRow buildRow(CreditCardDetailInfo field, CreditCard card, StringProvider stringProvider, TextStyler textStyler, boolean styleText) {
        // A field with no tooltip function gives a null tooltip, which sets the row's tooltip flag
        // to false.
        String tooltip = field.getGetTooltipText() == null ? null : field.getGetTooltipText().invoke(card);
        String text = field.getGetInfoText().invoke(card, stringProvider);
        CreditCardDetailRow row;
        // A null info text becomes "", and buildNonEmptyRows then drops the row. The style is
        // resolved only when styleText is true and a styler is given, passing the info text and
        // the ScLatoRg12 style; otherwise it is null.
        row = new CreditCardDetailRow(
                field.name(),
                tooltip != null,
                stringProvider.getString(field.getTextResId()),
                text == null ? "" : text,
                styleText && textStyler != null ? textStyler.resolveStyle(field.getGetInfoText().invoke(card, stringProvider), R.style.ScLatoRg12) :  null
        );
        return row;
    }

    private static final List<CreditCardDetailRow> buildNonEmptyRows(List<CreditCardDetailInfo> fields, CreditCard card, StringProvider stringProvider, TextStyler textStyler, boolean styleText) {
        // collectionSizeOrDefault uses the list's size as the capacity. For example, three fields
        // whose info texts are "A", null and "B" give rows with contents "A", "" and "B", and the
        // filter returns two rows.
        List<CreditCardDetailRow> rows = new ArrayList<CreditCardDetailRow>(CollectionsKt.collectionSizeOrDefault(fields, 10));
        for (Iterator iterator = fields.iterator(); iterator.hasNext(); ) {
            Object item = iterator.next();
            CreditCardDetailInfo field = (CreditCardDetailInfo) item;
            CreditCardDetailRow row = buildRow(field, card, stringProvider, textStyler, styleText);
            rows.add(row);
        }
        List<CreditCardDetailRow> filtered = new ArrayList<CreditCardDetailRow>();
        Iterator iterator = rows.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            CreditCardDetailRow row = (CreditCardDetailRow) item;
            if (!(row.getContent().length() > 0)) {
                continue;
            }
            filtered.add(row);
        }
        return filtered;
    }
}
