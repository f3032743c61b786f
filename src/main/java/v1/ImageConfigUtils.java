package v1;

/** v1.i_2 under its other name; its statics are i_2's. */
public class ImageConfigUtils extends i_2 {
}
