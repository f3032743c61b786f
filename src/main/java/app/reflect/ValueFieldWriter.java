package app.reflect;

import errors.BindingException;
import input.MappingException;
import input.ReadContext;
import naming.NameFormatter;
import objects.ValueSource;
import text.StringFormat;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Writes a value read by the binding's adapter into a reflected field; target instances come from
 * the provider.
 */
public final class ValueFieldWriter extends ReflectiveEntry {
  public final ValueSource provider;

  public ValueFieldWriter(ValueSource provider, EntryDescriptor descriptor) {
    super(descriptor);
    this.provider = provider;
  }

  @Override
  public final Object readSource() {
    return this.provider.newInstance();
  }

  @Override
  public final Object passThrough(Object result) {
    return result;
  }

  @Override
  public final void writeField(
      Object target,
      ReadContext context,
      FieldBinding fieldKey)
      throws MappingException, IllegalAccessException, MalformedURLException, UnknownHostException {
    // The adapter reads from the context before any check, so its input is consumed even when the
    // value is then dropped.
    Object value = fieldKey.adapter.read(context);

    // A missing value leaves primitive fields untouched.
    if (value == null && fieldKey.primitive) {
      return;
    }

    Field field = fieldKey.field;

    // A static final field is rejected only when access checking is off for this binding.
    if (fieldKey.checkAccess) {
      FieldUtils.checkAccessible(target, field);
    } else if (fieldKey.staticFinal) {
      String fieldName = NameFormatter.describe(field, false);
      throw new BindingException(StringFormat.concat("Cannot set value of 'static final' ", fieldName));
    }

    // A null value gets here only for non-primitive fields, which are then set to null.
    field.set(target, value);
  }
}
