/*
 * Predicate used with removeIf on ReferalInfoResponse.Referal entries: kind 0 matches type 2, and
 * any other kind matches type 1.
 */
package app.home;

import com.w2p.ludo.model.ReferalInfoResponse;

import java.util.function.Predicate;

public final class ReferralTypeFilter implements Predicate
{
    public final int kind;
    public ReferralTypeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object t) {
        int kind = this.kind;
        // Any kind other than 0, for example 5, falls through to the type 1 test.
        switch (kind) {
            case 0: {
                return ((ReferalInfoResponse.Referal) t).getType() == 2;
            }
            default: {
                return ((ReferalInfoResponse.Referal) t).getType() == 1;
            }
        }
    }
}
