package app.conversation2;

import chat.items.EnumChecks;

/**
 * Two-argument suspend lambda for opening a URL. b copies the captured url, action and source into
 * a fresh instance for each run.
 */
public final class OpenUrlSuspendLambda extends U5.h_2 implements a6.p_2 {
    public final OpenAttachmentAction $openAttachment;
    public final int $urlSource;
    public final String $url;

    public OpenUrlSuspendLambda(String url, OpenAttachmentAction openAttachment, int urlSource, S5.f_2 completion) {
        super(2, completion);
        this.$url = url;
        this.$openAttachment = openAttachment;
        this.$urlSource = urlSource;
    }

    @Override
    public final S5.f_2 b(S5.f_2 completion, Object value) {
        OpenAttachmentAction $openAttachment = this.$openAttachment;
        int $urlSource = this.$urlSource;
        return new OpenUrlSuspendLambda(this.$url, $openAttachment, $urlSource, completion);
    }

    @Override
    public final Object k(Object value, Object completion) {
        l6.y_2 scope = (l6.y_2) value;
        OpenUrlSuspendLambda lambda = (OpenUrlSuspendLambda) b((S5.f_2) completion, scope);
        kotlin.Unit unit = P5.n_2.a;
        // Runs the body directly with Unit and returns Unit.
        lambda.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object result) {
        s1.k.r(result);
        String str = this.$url;
        // tel: and mailto: links skip the urlSource check. All three branches end in the same g()
        // call.
        if (j6.o_2.o0(str, "tel:", false)) {
            this.$openAttachment.g();
        } else if (j6.o_2.o0(str, "mailto:", false)) {
            this.$openAttachment.g();
        } else {
            // Only links other than tel: and mailto: reach this check of urlSource.
            EnumChecks.checkEnumNotNull(this.$urlSource, "urlSource");
            this.$openAttachment.g();
        }
        return P5.n_2.a;
    }
}
