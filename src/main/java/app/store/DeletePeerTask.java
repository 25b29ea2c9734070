/*
 * Deletes one RnsTcpPeer row by id: peerId goes to w() at position 1 on the DAO's delete-by-id
 * statement, the statement runs inside a transaction that commits only if l() returns normally,
 * and the outer finally always hands it back.
 */
package app.store;

import java.util.concurrent.Callable;

import net.talrofen.android.data.RnsTcpPeerDao_Impl;

public final class DeletePeerTask implements Callable {
    public final RnsTcpPeerDao_Impl dao;
    public final int peerId;

    public DeletePeerTask(RnsTcpPeerDao_Impl rnsTcpPeerDao_Impl, int i) {
        this.dao = rnsTcpPeerDao_Impl;
        this.peerId = i;
    }

    @Override
    public final Object call() {
        final RnsTcpPeerDao_Impl rnsTcpPeerDao_Impl = this.dao;
        final x1.e_2 sqlStatement = RnsTcpPeerDao_Impl.getPreparedStmtOfDeleteById(rnsTcpPeerDao_Impl).a();
        // Done before the outer try opens, so if this throws the statement is not handed back to
        // the holder.
        sqlStatement.w(1, this.peerId);
        try {
            RnsTcpPeerDao_Impl.getDb(rnsTcpPeerDao_Impl).beginTransaction();
            try {
                sqlStatement.l();
                RnsTcpPeerDao_Impl.getDb(rnsTcpPeerDao_Impl).setTransactionSuccessful();
            } finally {
                RnsTcpPeerDao_Impl.getDb(rnsTcpPeerDao_Impl).endTransaction();
            }
        } finally {
            RnsTcpPeerDao_Impl.getPreparedStmtOfDeleteById(rnsTcpPeerDao_Impl).c(sqlStatement);
        }
        return x2.n_2.a;
    }
}
