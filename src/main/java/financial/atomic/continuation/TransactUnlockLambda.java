/*
 * Event-handler coroutine that calls unlock on the Transact's page and finishes with Unit. The
 * event argument reaches create but is not stored, so every event type gets the same handling.
 * Label 0 starts and calls unlock, and label 1 resumes after unlock has suspended.
 */
package financial.atomic.continuation;

import financial.atomic.muppet.MuppetBridgeBase;
import financial.atomic.muppet.WebPage;
import financial.atomic.transact.Transact;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TransactUnlockLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final Transact $transact;

   public TransactUnlockLambda(Transact transact, Continuation completion) {
      super(2, completion);
      this.$transact = transact;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      return new TransactUnlockLambda(this.$transact, completion);
   }

   /**
    * Each call builds a fresh instance through create. One handler object can therefore be invoked
    * repeatedly, and each run starts at label 0.
    */
   public final Object invoke(MuppetBridgeBase.MuppetEvent event, Continuation completion) {
      return ((TransactUnlockLambda)this.create(event, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Object invoke(Object event, Object completion) {
      return invoke((MuppetBridgeBase.MuppetEvent) event, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure($result);
         WebPage page = Transact.pageOf(this.$transact);
         // The label is set before unlock, so a resumption goes to case 1 instead of calling
         // unlock again.
         this.label = 1;
         if (page.unlock(this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         // A failed unlock is rethrown here instead of returning Unit.
         ResultKt.throwOnFailure($result);
         break;
      default:
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }

      return Unit.INSTANCE;
   }
}
