// Stands in for the Branch SDK's link-create listener (BranchLinkCreateListener).
package j5;

public interface e_2 {
    void onUrlResult(String url, errors.ErrorResult error);
}
