package app.data;

import app.store.StoreAttachmentsTrimmed;
import app.util3.SharedUtils;
import app.welrora.delivery.Attachment;

import java.util.List;

import net.talrofen.android.data.AppDatabase;

/**
 * Transaction block of writeInTransaction: files the attachment snapshot of one message (the
 * items) under its message id with the given time, then trims the attachment store to its budget.
 * Run through Room's withTransaction, so the inserts and the trimming commit together or not at
 * all. Yields the ids of the inserted attachment rows.
 */
public final class DatabaseWriteBlock extends E2.j_2 implements L2.c_2 {
    public final AppDatabase $database;
    public final List<?> $items;
    public final long $id;
    public final long $now;
    public int label;

    public DatabaseWriteBlock(AppDatabase database, List<?> items, long id, long now, C2.d_2 continuation) {
        super(1, continuation);
        this.$database = database;
        this.$items = items;
        this.$id = id;
        this.$now = now;
    }

    @Override
    public final C2.d_2 create(C2.d_2 continuation) {
        return new DatabaseWriteBlock(this.$database, this.$items, this.$id, this.$now, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((DatabaseWriteBlock) create((C2.d_2) continuation)).invokeSuspend(x2.n_2.a);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                SharedUtils.rethrowIfFailure(result);
                this.label = 1;
                // Either the inserted ids or the suspension marker, which Room waits on.
                return new StoreAttachmentsTrimmed(this.$database, (List<Attachment>) this.$items, this.$id, this.$now).invoke(this);
            case 1:
                // Resumed with the inserted ids, or with the failure of the write.
                SharedUtils.rethrowIfFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
