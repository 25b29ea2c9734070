/*
 * Shows a down-arrow marker colored AppColors.accent while pageIndex is below the last index of
 * the pagesState list, and AppColors.muted otherwise.
 */
package app.ui2;

import java.util.List;

import theme.AppColors;

public final class PageIndicatorContent implements L2.e_2 {
    public final int pageIndex;
    public final L.b0_2 pagesState;

    public PageIndicatorContent(int pageIndex, L.b0_2 pagesState) {
        this.pageIndex = pageIndex;
        this.pagesState = pagesState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            List groups = ItemGroups.groups;
            // With 3 pages lastIndex is 2, so index 1 is accent and index 2 is muted. An empty
            // list gives -1, which makes any non-negative index muted.
            int lastIndex = ((List) pagesState.getValue()).size() - 1;
            I.B3_2.b("\u25bc", null, pageIndex < lastIndex ? AppColors.accent : AppColors.muted, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
        }
        return x2.n_2.a;
    }
}
