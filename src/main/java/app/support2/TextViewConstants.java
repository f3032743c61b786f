/*
 * Abstract base extending HelperBase that adds only STYLE_DEFAULT, fixed at zero.
 */
package app.support2;

public abstract class TextViewConstants extends HelperBase {
   public static final int STYLE_DEFAULT = 0;
}
