/*
 * Gathers many orderings behind one Comparator and picks one by the kind fixed at construction.
 * Kind 0 orders views by the value D_2.m returns. Kinds 1 and 11 to 14 order views or records by
 * int fields, and kinds 10 and 15 use natural ordering. The rest compare one property of messages,
 * conversations or other records through l_2.c.
 */
package app.coordinator;

import G6.l_2;

import S.D_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;

import y0.p_2;
import y0.r_2;

import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.Message;

public final class ViewComparator implements Comparator
{

    @Override
    public final int compare(Object obj, Object obj1)
    {
        switch(kind)
        {
        case 0:
        {
            View view = (View)obj;
            View view1 = (View)obj1;
            float f = D_2.m(view);
            float f1 = D_2.m(view1);
            int j;
            // Higher elevation sorts first
            if(f > f1)
            {
                j = -1;
            } else
            if(f < f1)
            {
                j = 1;
            } else
            {
                j = 0;
            }
            return j;
        }

        case 1:
        {
            I4.e_2 first = (I4.e_2)obj;
            I4.e_2 second = (I4.e_2)obj1;
            // Ascending by field d: values 2 and 5 give -3, so the first sorts earlier.
            return first.d - second.d;
        }

        case 2:
            // The second object's field is passed first here, the reverse of the argument order in
            // kinds 3 and 4; kinds 6 to 9 do the same.
            return l_2.c(((Conversation)obj1).i, ((Conversation)obj).i);

        case 3:
            return l_2.c(((Message)obj).b(), ((Message)obj1).b());

        case 4:
            return l_2.c(((O6.g_2)obj).a, ((O6.g_2)obj1).a);

        case 5:
            return l_2.c(((Message)obj).b(), ((Message)obj1).b());

        case 6:
            return l_2.c(((U7.c_2)obj1).a(), ((U7.c_2)obj).a());

        case 7:
            return l_2.c(((U7.c_2)obj1).a(), ((U7.c_2)obj).a());

        case 8:
            return l_2.c(((U7.c_2)obj1).a(), ((U7.c_2)obj).a());

        case 9:
            return l_2.c(((U7.c_2)obj1).a(), ((U7.c_2)obj).a());

        case 10:
            return ((Comparable)obj).compareTo((Comparable)obj1);

        case 11:
        {
            View view = (View)obj;
            View view1 = (View)obj1;
            // Ascending by top edge: a view at top 40 sorts before one at 100, because 40 - 100 is
            // negative.
            return view.getTop() - view1.getTop();
        }

        case 12:
        {
            y.f_2 first = (y.f_2)obj;
            y.f_2 second = (y.f_2)obj1;
            return first.g - second.g;
        }

        case 13:
        {
            p_2 first = (p_2)obj;
            p_2 second = (p_2)obj1;
            int difference = first.a - second.a;
            // Ascending by a, with b breaking ties: (1, 9) sorts before (2, 0), and (2, 3) sorts
            // before (2, 7).
            return difference == 0 ? first.b - second.b : difference;
        }

        case 14:
        {
            int result = -1;
            int tieResult = 0;
            r_2 first = (r_2)obj;
            r_2 second = (r_2)obj1;
            RecyclerView recyclerView = first.d;
            // Entries with a RecyclerView come first, then by flag, then by the two counters
            if((recyclerView == null ? 1 : 0) != (second.d == null ? 1 : 0))
            {
                // A null d on the first side gives 1; otherwise result stays -1, so the entry that
                // has a RecyclerView leads.
                if(recyclerView == null)
                {
                    result = 1;
                }
            } else
            {
                boolean flag = first.a;
                if(flag == second.a)
                {
                    // A larger b sorts first: first.b 3 and second.b 5 give 2, which places the
                    // first after the second; equal b falls back to ascending c.
                    result = second.b - first.b;
                    if(result == 0)
                    {
                        int difference = first.c - second.c;
                        if(difference != 0)
                        {
                            tieResult = difference;
                        }
                        return tieResult;
                    }
                } else
                if(!flag)
                {
                    // When the flags differ, a false flag on the first side gives 1, and a true
                    // one keeps -1.
                    result = 1;
                }
            }
            tieResult = result;
            return tieResult;
        }

        case 15:
            return ((Comparable)obj).compareTo((Comparable)obj1);

        case 16:
            return l_2.c(((Message)obj).b(), ((Message)obj1).b());

        case 17:
            return l_2.c(((Message)obj).b(), ((Message)obj1).b());

        default:
            return l_2.c(((Message)obj).b(), ((Message)obj1).b());
        }
    }

    public ViewComparator(int i)
    {
        kind = i;
    }

    public final int kind;
}
