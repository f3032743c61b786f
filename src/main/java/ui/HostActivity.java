package ui;

/** The host's activity (launcher.HostActivity) under the name DispatchHolder's kind 9 holds. */
public class HostActivity extends launcher.HostActivity {
}
