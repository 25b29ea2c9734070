package net.talrofen.android.data;

import androidx.room.s_2;

import java.util.List;

/**
 * Reads the tracks from node_positions through the position DAO.
 */
public final class TrackDao_Impl implements TrackDao {
  private final NodePositionDao_Impl positions;

  public TrackDao_Impl(final s_2 __db) {
    this.positions = new NodePositionDao_Impl(__db);
  }

  @Override
  public List<NodePosition> getRecent(final long cutoff) {
    return positions.getSince(cutoff);
  }
}
