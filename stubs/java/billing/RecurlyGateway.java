// Stand-in for the Recurly Android SDK's API client (the SDK is served by no registry here): looks
// up a plan and tokenizes a card. Billing is not rebuilt here, so every request fails through its
// listener and no card is ever tokenized. Called members only.
package billing;

import com.recurly.android.network.RecurlyError;
import com.recurly.android.network.dto.PlanDTO;
import com.recurly.android.network.request.CardPaymentRequest;
import com.recurly.android.network.request.PlanRequest;

public class RecurlyGateway {

    public interface PlanListener {
        void onPlanSuccess(PlanDTO plan);

        void onPlanFailure(RecurlyError error);
    }

    public interface TokenListener {
        void onTokenSuccess(String token);

        void onTokenFailure(RecurlyError error);
    }

    public void getPlan(PlanRequest request, PlanListener listener) {
        listener.onPlanFailure(new RecurlyError("Plan " + request.getPlanCode() + " is not available"));
    }

    public void createToken(CardPaymentRequest request, TokenListener listener) {
        listener.onTokenFailure(new RecurlyError("Card payments are not available"));
    }
}
