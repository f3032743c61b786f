// Stands in for the Branch SDK's link-create listener (BranchLinkCreateListener).
package j5;

public interface e_2 {
    void onUrlResult(String url, Q3.a_2 error);
}
