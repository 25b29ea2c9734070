/*
 * Serves two unrelated roles chosen by constructor: mode 0 passes the item list and the composer
 * argument on to ByteUtils.writeItems, while mode 1 searches a character sequence, from a start
 * index, for the listed delimiter strings. The search wraps the first hit found and returns an
 * x2.f_2 built from that match's c value and the matched delimiter's length, or null if nothing
 * matched. With several delimiters it walks index by index and, at each index, tries the
 * delimiters in list order, so an earlier index always beats a later one regardless of list
 * position.
 */
package app.ui2;

import java.util.Iterator;
import java.util.List;

import app.directory.ByteUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DelimiterMatcher implements Function2 {
   public final int mode;
   public final List items;

   /**
    * The kind argument is not stored; this constructor always sets mode 0, and the list-only
    * constructor always sets mode 1.
    */
   public DelimiterMatcher(int kind, List items) {
      this.mode = 0;
      this.items = items;
   }

   public DelimiterMatcher(List items) {
      this.mode = 1;
      this.items = items;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.mode) {
      case 0: {
         L.p_2 composer = (L.p_2)first;
         ((Integer)second).getClass();
         // Mode 0 passes a fixed 1 through L.d_2.c0; the second argument is only cast and
         // null-checked by getClass, which throws on null.
         int updated = L.d_2.c0(1);
         ByteUtils.writeItems(this.items, composer, updated);
         return Unit.INSTANCE;
      }
      default: {
         CharSequence sequence = (CharSequence)first;
         int startIndex = (Integer)second;
         // A null sequence throws here, before any search starts.
         Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
         List items = this.items;
         int size = items.size();
         x2.f_2 result = null;
         x2.f_2 match;
         search: {
            // A single delimiter skips the index loop: V2.i_2.H1's result becomes the position
            // directly, and a negative result means no match.
            if (size == 1) {
               String delimiter = (String)y2.m_2.R(items);
               int index = V2.i_2.H1(sequence, delimiter, startIndex, false, 4);
               if (index >= 0) {
                  Integer position = index;
                  match = new x2.f_2(position, delimiter);
               } else {
                  match = null;
               }
            } else {
               // A negative start is clamped, so a start of -3 begins scanning at index 0; the
               // single-delimiter branch above gets the start unclamped.
               if (startIndex < 0) {
                  startIndex = 0;
               }

               // The S2.d_2 built from the start, the sequence length and 1 supplies the bound
               // (indices.d) and step (indices.j) that the loops below read.
               S2.b_2 indices = new S2.d_2(startIndex, sequence.length(), 1);
               boolean isString = sequence instanceof String;
               int step = indices.j;
               int last = indices.d;
               // String and non-String sequences run the same loop; they differ only in the test
               // call, V2.p_2.o1 for a String and V2.i_2.O1 otherwise.
               if (isString) {
                  // If the start already lies past the bound in the step's direction, no index is
                  // tried and the match stays null.
                  if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                     while(true) {
                        Iterator iterator = items.iterator();
                        Object candidate;
                        String delimiter;
                        // The iterator restarts at every index, so at one index the first
                        // delimiter the test accepts wins even if a later one would also be
                        // accepted.
                        do {
                           if (!iterator.hasNext()) {
                              candidate = null;
                              break;
                           }

                           candidate = iterator.next();
                           delimiter = (String)candidate;
                        } while (!V2.p_2.o1(0, startIndex, delimiter.length(), delimiter, (String)sequence, false));

                        String found = (String)candidate;
                        if (found != null) {
                           Integer position = startIndex;
                           match = new x2.f_2(position, found);
                           break search;
                        }

                        // The loop stops only after testing the index equal to the bound, so the
                        // bound itself is included in the scan.
                        if (startIndex == last) {
                           break;
                        }

                        startIndex += step;
                     }

                     match = null;
                  } else {
                     match = null;
                  }
               } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                  while(true) {
                     Iterator iterator = items.iterator();
                     Object candidate;
                     String it;
                     do {
                        if (!iterator.hasNext()) {
                           candidate = null;
                           break;
                        }

                        candidate = iterator.next();
                        it = (String)candidate;
                     } while (!V2.i_2.O1(it, 0, sequence, startIndex, it.length(), false));

                     String found = (String)candidate;
                     if (found != null) {
                        Integer position = startIndex;
                        match = new x2.f_2(position, found);
                        break search;
                     }

                     if (startIndex == last) {
                        break;
                     }

                     startIndex += step;
                  }

                  match = null;
               } else {
                  match = null;
               }
            }
         }

         // The caller receives the delimiter's length rather than the delimiter; a matched "ab"
         // yields 2.
         if (match != null) {
            Integer length = ((String)match.d).length();
            result = new x2.f_2(match.c, length);
         }

         // Stays null when no index produced a match.
         return result;
      }
      }
   }
}
