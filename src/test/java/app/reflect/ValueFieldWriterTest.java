/*
 * Checks that a reflective JSON reader creates a new Target through its constructor reference and
 * writes each JSON member it knows into the matching public field. The writer helper maps three
 * JSON names to fields, each with its own Gson type adapter and the same access flag. The tests
 * then read the resulting object back field by field.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import errors.BindingException;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ValueFieldWriterTest {
    public static class Target {
        public String name = "unset";
        public int count = 7;
        public static final String CONSTANT = "fixed";
    }

    /**
     * Each call builds a new map and a new writer, so tests share no binding state. The JSON name
     * constant is bound to the field CONSTANT.
     */
    private static ValueFieldWriter writer(boolean checkAccess) throws NoSuchFieldException {
        Map<String, FieldBinding> fields = new HashMap<>();
        fields.put("name", new FieldBinding("name", Target.class.getField("name"), TypeAdapters.STRING, checkAccess));
        fields.put("count", new FieldBinding("count", Target.class.getField("count"), TypeAdapters.INTEGER, checkAccess));
        fields.put("constant", new FieldBinding("constant", Target.class.getField("CONSTANT"), TypeAdapters.STRING, checkAccess));
        return new ValueFieldWriter(Target::new, new EntryDescriptor(fields));
    }

    @Test
    public void writesJsonValuesIntoTheFieldsOfANewObject() throws Exception {
        // The unknown member holds an array and sits between two known members, so the whole array
        // must be skipped for count to still be read as 3.
        Target target = (Target) writer(true).fromJson("{\"name\":\"ada\",\"unknown\":[1,2],\"count\":3}");
        assertEquals("ada", target.name);
        assertEquals(3, target.count);
        // A top-level JSON null gives null rather than a new Target.
        assertNull(writer(true).fromJson("null"));
    }

    @Test
    public void nullLeavesPrimitivesAloneButClearsObjects() throws Exception {
        Target target = (Target) writer(true).fromJson("{\"name\":null,\"count\":null}");
        assertNull(target.name);
        // count keeps its initializer 7 because a null cannot be stored in an int, while name, a
        // reference field, is set to null.
        assertEquals(7, target.count);
    }

    @Test
    public void aStaticFinalFieldIsRejectedWithoutAccessChecks() throws Exception {
        TypeAdapter<Object> adapter = writer(false);
        try {
            adapter.fromJson("{\"constant\":\"changed\"}");
            fail();
        } catch (BindingException expected) {
            assertEquals("Cannot set value of 'static final' field 'app.reflect.ValueFieldWriterTest$Target#CONSTANT'",
                    expected.getMessage());
        }
        // CONSTANT must still read fixed after the exception, so the rejection comes before any
        // write.
        assertEquals("fixed", Target.CONSTANT);
    }
}
