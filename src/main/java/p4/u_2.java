/*
 * Holds an emoji2 MetadataRepo and wraps its metadata list in j0.b_2 once, at construction. h
 * starts null.
 */
package p4;

import androidx.emoji2.text.MetadataRepo;

/**
 * emoji2's MetadataRepo: f = its metadata list. R8 merged datastore's SimpleActor into this name
 * too; h is that role's message queue, which only its own code fills.
 */
public final class u_2 {
    public final MetadataRepo repo;
    public final j0.b_2 f;
    public Object h;

    public u_2(MetadataRepo repo) {
        this.repo = repo;
        this.f = new j0.b_2(repo.getMetadataList());
    }
}
