/*
 * Implements a one-argument task whose body is chosen by a byte. Kind 0 fills a LazyListScope with
 * one row per item, then adds a footer entry when the query is non-blank and no item label matches
 * it. Any other kind launches a SyncTask for an AddStaffBody on the captured coroutine scope. The
 * seven Object slots are typed only by each branch's casts, so the constructor's argument order
 * must match what the chosen kind reads.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import health.hms.sync.AddStaffBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

public final class AddStaffAction implements DbTask {
   public final byte kind;
   public final Object firstCapture;
   public final Object secondCapture;
   public final Object thirdCapture;
   public final Object fourthCapture;
   public final Object fifthCapture;
   public final Object sixthCapture;
   public final Object seventhCapture;

   public AddStaffAction(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, byte value) {
      this.kind = value;
      this.firstCapture = first;
      this.secondCapture = second;
      this.thirdCapture = third;
      this.fourthCapture = fourth;
      this.fifthCapture = fifth;
      this.sixthCapture = sixth;
      this.seventhCapture = seventh;
   }

   @Override
   public Object invoke(Object value) {
      switch (this.kind) {
      case 0: {
         List items = (List) this.firstCapture;
         String query = (String) this.secondCapture;
         DbTask rowTask = (DbTask) this.thirdCapture;
         DbTask labelOf = (DbTask) this.fourthCapture;
         DbTask rowExtraTask = (DbTask) this.fifthCapture;
         DbTask footerTask = (DbTask) this.sixthCapture;
         DbTask footerExtraTask = (DbTask) this.seventhCapture;
         LazyListScope scope = (LazyListScope) value;
         int size = items.size();
         ListLambda keys = new ListLambda(items, (byte) 6);
         RowContent rowContent = new RowContent(items, rowTask, labelOf, rowExtraTask, (byte) 1);
         // Rows are added before the footer check, so the footer, when present, comes after every
         // item; keys come from ListLambda over the same list.
         scope.items(size, null, keys, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, rowContent));
         if (!TextUtil.isBlank(query)) {
            // The extra entry is only offered when no item's label already matches the query.
            if (!items.isEmpty()) {
               Iterator iterator = items.iterator();
               while (iterator.hasNext()) {
                  // sameText is called with true as its third argument, and the first match ends
                  // the method; e.g. items labelled Ann and Bob with the query Bob get no footer,
                  // while the query Cal gets one. An empty list always gets the footer for a
                  // non-blank query.
                  if (StringUtil.sameText((String) labelOf.invoke(iterator.next()), query, true)) {
                     return Unit.INSTANCE;
                  }
               }
            }
            FooterContent footer = new FooterContent(footerTask, footerExtraTask, query, (byte) 2);
            ListBuilder.item(scope, ComposableLambdaKt.composableLambdaInstance(-1110875605, true, footer));
         }
         return Unit.INSTANCE;
      }
      default: {
         CoroutineScope taskScope = (CoroutineScope) this.firstCapture;
         SyncService service = (SyncService) this.secondCapture;
         MutableState firstState = (MutableState) this.thirdCapture;
         MutableState secondState = (MutableState) this.fourthCapture;
         MutableState thirdState = (MutableState) this.fifthCapture;
         MutableState fourthState = (MutableState) this.sixthCapture;
         MutableState fifthState = (MutableState) this.seventhCapture;
         AddStaffBody body = (AddStaffBody) value;
         // The service, the body and all five MutableStates go into one SyncTask that runs on
         // taskScope.
         Coroutines.launch(
            taskScope, null, null, new SyncTask(service, body, firstState, secondState, thirdState, fourthState, fifthState, null, (byte) 1), 3
         );
         return Unit.INSTANCE;
      }
      }
   }
}
