package menu;

/**
 * CascadingMenuPopup under its second name (see p.e_2).
 */
public class MenuPopupController extends p.e_2 {
}
