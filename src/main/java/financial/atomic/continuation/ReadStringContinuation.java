/*
 * Holds the suspended state of PreferencesStore.readString: its two string arguments, the last
 * result and the resume label. On resume, invokeSuspend stores the result and sets the label's
 * sign bit. It then calls readString again with null arguments, passing itself as the
 * continuation.
 */
package financial.atomic.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import storage.bridge.PreferencesStore;

// Suspended state of PreferencesStore.readString
public final class ReadStringContinuation extends ContinuationImpl {
   public String firstArg;
   public String secondArg;
   public Object result;
   public int label;
   public final PreferencesStore delegate;

   public ReadStringContinuation(PreferencesStore delegate, Continuation completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.delegate.readString(null, null, this);
   }
}
