// Stands in for the Branch SDK's content item (io.branch.indexing.BranchUniversalObject): its
// fields as a request sends them.
package app.content;

import app.graph.GraphResponse;

public final class ContentItem {
    public final GraphResponse properties = new GraphResponse();

    public GraphResponse toGraph() {
        return properties;
    }
}
