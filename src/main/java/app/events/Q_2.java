package app.events;

/** ClientInfoBuilder under its R8 name: ClientInfoBuilder extends it, so the repository's frames read it as this type. */
public abstract class Q_2 {
}
