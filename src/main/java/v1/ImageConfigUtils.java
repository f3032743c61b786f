package v1;

/** v1.i_2 under its other name (its statics are i_2's), and the base of the conversation screen's actions. */
public class ImageConfigUtils extends i_2 implements app.screen.ConversationScreenAction {
}
