/*
 * Coroutine body that waits for the Transact bootstrap Deferred, then calls setEnabled on the
 * Transact's page with the captured flag. The label records the step: 0 starts and awaits
 * bootstrap, 1 resumes after that await, and 2 resumes after setEnabled and returns Unit. create
 * copies the captured transact and flag into a fresh instance, and invoke runs that copy from
 * label 0.
 */
package financial.atomic.continuation;

import financial.atomic.muppet.WebPage;
import financial.atomic.transact.Transact;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

// Waits for the transact bootstrap, then passes the flag to the page
public final class TransactBootstrapLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final Transact $transact;
   public final boolean $enabled;

   public TransactBootstrapLambda(Transact transact, boolean enabled, Continuation completion) {
      super(2, completion);
      this.$transact = transact;
      this.$enabled = enabled;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure($result);
         Deferred<?> bootstrap = Transact.bootstrapDeferred(this.$transact);
         // The label is set before awaiting, so a later resumption lands in case 1 and breaks out
         // of the switch to the page call.
         this.label = 1;
         if (bootstrap.await(this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         // A failed bootstrap result is rethrown here, so the coroutine ends with that exception
         // and setEnabled is never called.
         ResultKt.throwOnFailure($result);
         break;
      case 2:
         ResultKt.throwOnFailure($result);
         return Unit.INSTANCE;
      default:
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }

      WebPage page = Transact.pageOf(this.$transact);
      // Setting 2 before the call makes a resumption return Unit straight from case 2, without
      // calling setEnabled a second time.
      this.label = 2;
      if (page.setEnabled(this.$enabled, this) == suspended) {
         return suspended;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      return new TransactBootstrapLambda(this.$transact, this.$enabled, completion);
   }

   public final Object invoke(CoroutineScope scope, Continuation completion) {
      return ((TransactBootstrapLambda)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return invoke((CoroutineScope) scope, (Continuation) completion);
   }
}
