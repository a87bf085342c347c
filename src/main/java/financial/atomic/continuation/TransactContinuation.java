/*
 * Holds the suspended state of Transact.transactSession: a session page, a key, two values, the
 * last result and the resume label. invokeSuspend stores the delivered result and sets the label's
 * sign bit. It then calls transactSession again with a null argument, passing itself as the
 * continuation.
 */
package financial.atomic.continuation;

import financial.atomic.muppet.WebPage;
import financial.atomic.transact.Transact;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of Transact.transactSession
public final class TransactContinuation extends ContinuationImpl {
   public Object value1;
   public String key;
   public Object value;
   public WebPage session;
   public Object result;
   public int label;
   public final Transact transact;

   public TransactContinuation(Transact transact, Continuation completion) {
      super(completion);
      this.transact = transact;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return Transact.transactSession(this.transact, null, this);
   }
}
