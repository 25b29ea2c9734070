/*
 * Wraps ten behaviours behind one two-argument function and picks one by the mode fixed at
 * construction, applying it to the stored data. Modes 0 to 7 take the first argument as a Composer
 * and pass the data, cast to a type that depends on the mode, to a panel function. Mode 8 finds
 * the next delimiter in a character sequence. Any other mode is a fold step: it compares one
 * context element with a collector's context and either keeps a running count or throws a
 * flow-invariant error.
 */
package app.chat.ui;

import app.check.Intrinsics;
import app.compose.function.SuspendFunction2;
import app.coroutines.ContextElement;
import app.coroutines.ContextKey;
import app.coroutines.job.CoroutineJob;
import app.coroutines.job.JobKeys;
import app.coroutines.job.JobSupportFields;
import app.coroutines.job.ParentLink;
import app.coroutines.scope.ScopedCoroutine;
import app.directory.AppScaffold;
import app.directory.ByteUtils;
import app.directory.CloseUtils;
import app.flow.CheckedCollector;
import app.kotlin.unit.Pair;
import app.kotlin.unit.Unit;
import app.model.ScreenModel;
import app.modifier.Modifier;
import app.orbit.PassPrediction;
import app.persistent.ComposableLambdaHolder;
import app.runtime.Composer;
import app.runtime.ComposerSetters;
import app.strings.StringUtils;
import app.theme.AppTheme;
import app.ui2.MeshRadioSettings;
import app.ui2.StatusCard;

import android.location.Location;

import java.io.Serializable;

import net.talrofen.android.data.AccessRuleEntity;
import net.talrofen.android.data.WarningEntity;

import org.osmdroid.views.MapView;

public final class ComposeAction implements SuspendFunction2 {
   /**
    * Payload for the selected branch. Its runtime type must match what that mode casts it to
    * (Modifier for 0, MapView for 1, char[] for 8, CheckedCollector for the default branch, and so
    * on), or invoke throws ClassCastException.
    */
   public final Object data;
   /**
    * Chooses the branch in invoke. Every value outside 0 to 8, negative ones included, reaches the
    * default fold branch.
    */
   public final int mode;

   public ComposeAction(int mode, Serializable data) {
      this.mode = mode;
      this.data = data;
   }

   public ComposeAction(Object data, int unused, int mode) {
      this.mode = mode;
      this.data = data;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Modes 0 to 7 read only the first argument. Mode 8 and the default branch read both
      // arguments.
      switch(this.mode) {
      case 0: {
         Composer composer = (Composer)first;
         // The flags passed on are computed here rather than taken from the caller. Modes 0 to 6
         // use updateChangedFlags(1), and mode 7 uses updateChangedFlags(7).
         int flags = ComposerSetters.updateChangedFlags(1);
         ByteUtils.modifierPanel((Modifier)this.data, composer, flags);
         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)first;
         int flags = ComposerSetters.updateChangedFlags(1);
         ByteUtils.mapPanel((MapView)this.data, composer, flags);
         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer)first;
         int flags = ComposerSetters.updateChangedFlags(1);
         ByteUtils.accessRulePanel((AccessRuleEntity)this.data, composer, flags);
         return Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer)first;
         int flags = ComposerSetters.updateChangedFlags(1);
         AppScaffold.modelPanel((ScreenModel)this.data, composer, flags);
         return Unit.INSTANCE;
      }
      case 4: {
         Composer composer = (Composer)first;
         int flags = ComposerSetters.updateChangedFlags(1);
         MeshRadioSettings.locationPanel((Location)this.data, composer, flags);
         return Unit.INSTANCE;
      }
      case 5: {
         Composer composer = (Composer)first;
         int flags = ComposerSetters.updateChangedFlags(1);
         StatusCard.passPanel((PassPrediction)this.data, composer, flags);
         return Unit.INSTANCE;
      }
      case 6: {
         Composer composer = (Composer)first;
         int flags = ComposerSetters.updateChangedFlags(1);
         CloseUtils.warningPanel((WarningEntity)this.data, composer, flags);
         return Unit.INSTANCE;
      }
      case 7: {
         Composer composer = (Composer)first;
         int flags = ComposerSetters.updateChangedFlags(7);
         AppTheme.wrap((ComposableLambdaHolder)this.data, composer, flags);
         return Unit.INSTANCE;
      }
      case 8: {
         // The first argument must be a non-null CharSequence and the second a boxed Integer start
         // index. A null sequence fails the check on the next line.
         CharSequence sequence = (CharSequence)first;
         int startIndex = (Integer)second;
         Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
         int index = StringUtils.indexOfAny(sequence, (char[])this.data, startIndex, false);
         Pair range;
         // A negative index means no stored delimiter character occurs at or after startIndex, and
         // the result is null. Otherwise the range starts at the match and is one character long:
         // if indexOfAny returns 4, the result is the pair (4, 1).
         if (index < 0) {
            range = null;
         } else {
            Integer rangeStart = index;
            Integer rangeLength = 1;
            range = new Pair(rangeStart, rangeLength);
         }

         return range;
      }
      default: {
         // Here the first argument is the running count and the second the next element of the
         // emitting context. The element stored under the same key in the collector's context is
         // fetched for comparison.
         int count = (Integer)first;
         ContextElement element = (ContextElement)second;
         ContextKey key = element.getKey();
         ContextElement collectElement = ((CheckedCollector)this.data).collectContext.get(key);
         // Jobs are compared by ancestry, not identity. The emitting job is walked up through
         // ScopedCoroutine parent links and stops at null, at the collector's job, or at the first
         // job that is not a ScopedCoroutine.
         if (key == JobKeys.job) {
            CoroutineJob collectJob = (CoroutineJob)collectElement;
            CoroutineJob emissionJob = (CoroutineJob)element;
            // Walk up the emitting job's scope parents until the collecting job is reached.
            while (true) {
               CoroutineJob parent = null;
               if (emissionJob == null) {
                  break;
               }
               if (emissionJob == collectJob || !(emissionJob instanceof ScopedCoroutine)) {
                  break;
               }
               ScopedCoroutine scoped = (ScopedCoroutine)emissionJob;
               ParentLink link = (ParentLink)JobSupportFields.parentHandle.get(scoped);
               if (link != null) {
                  parent = link.getParent();
               }
               emissionJob = parent;
            }

            // Ending anywhere other than the collector's job means the value was emitted from a
            // different coroutine. The exception text names both jobs.
            if (emissionJob != collectJob) {
               throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }

            // A job adds one to the count only when the collector has a job. If both jobs are null
            // the walk ends equal, nothing is thrown and nothing is added.
            if (collectJob != null) {
               count++;
            }
         } else if (element != collectElement) {
            count = Integer.MIN_VALUE;
         } else {
            count++;
         }

         return count;
      }
      }
   }
}
