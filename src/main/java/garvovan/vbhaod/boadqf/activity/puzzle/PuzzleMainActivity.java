package garvovan.vbhaod.boadqf.activity.puzzle;

import android.widget.Button;
import android.widget.GridLayout;
import android.widget.Toast;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.Random;

/**
 * A sliding puzzle: tiles 1 to 8 and a gap on a 3 x 3 board. A tap on a tile beside the gap moves
 * it into the gap; the puzzle is solved when the tiles stand in order with the gap last.
 */
public class PuzzleMainActivity extends BaseActivity {

    private static final int SIZE = 3;
    /** Tile number at each cell, 0 for the gap. */
    private final int[] tiles = new int[SIZE * SIZE];
    private GridLayout board;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_puzzle;
    }

    @Override
    protected void initData() {
        initTopBar("恐龙拼图");
        board = findViewById(R.id.board);
        for (int i = 0; i < tiles.length; i++) {
            // The board starts solved: 1 to 8, then 0 for the gap, e.g. cell 8 gets (8 + 1) % 9 =
            // 0.
            tiles[i] = (i + 1) % tiles.length;
            Button cell = new Button(this);
            final int index = i;
            cell.setOnClickListener(v -> onTileClick(index));
            board.addView(cell, QMUIDisplayHelper.dp2px(this, 80), QMUIDisplayHelper.dp2px(this, 80));
        }
        // Random moves of the gap keep the board solvable.
        Random random = new Random();
        // Shuffles in rounds of 100 gap moves until the board differs from the solved one, so a
        // game never starts solved.
        while (isSolved()) {
            for (int n = 0; n < 100; n++) {
                int gap = indexOfGap();
                // Up, down, left, right of the gap; left and right are -1 at a row's edge so the
                // gap never wraps into the next row.
                int[] next = {gap - SIZE, gap + SIZE, gap % SIZE > 0 ? gap - 1 : -1, gap % SIZE < SIZE - 1 ? gap + 1 : -1};
                int target = next[random.nextInt(next.length)];
                // The range check drops moves off the top or bottom; a dropped move still counts
                // toward the 100.
                if (target >= 0 && target < tiles.length) {
                    swap(gap, target);
                }
            }
        }
        render();
    }

    private void onTileClick(int index) {
        int gap = indexOfGap();
        // Vertical neighbours differ by SIZE; horizontal ones differ by 1 and must share a row,
        // e.g. cells 2 and 3 differ by 1 but are not neighbours.
        boolean besideGap = Math.abs(index - gap) == SIZE
                || (Math.abs(index - gap) == 1 && index / SIZE == gap / SIZE);
        if (!besideGap) {
            return;
        }
        swap(index, gap);
        render();
        if (isSolved()) {
            Toast.makeText(this, "拼图完成！", Toast.LENGTH_SHORT).show();
        }
    }

    private int indexOfGap() {
        for (int i = 0; i < tiles.length; i++) {
            if (tiles[i] == 0) {
                return i;
            }
        }
        // Only reached if no cell holds 0; the starting layout and swaps always keep exactly one
        // gap.
        return -1;
    }

    private void swap(int a, int b) {
        int tile = tiles[a];
        tiles[a] = tiles[b];
        tiles[b] = tile;
    }

    private boolean isSolved() {
        for (int i = 0; i < tiles.length; i++) {
            if (tiles[i] != (i + 1) % tiles.length) {
                return false;
            }
        }
        return true;
    }

    /**
     * Button i shows cell i, so the buttons must stay in the order initData added them.
     */
    private void render() {
        for (int i = 0; i < tiles.length; i++) {
            Button cell = (Button) board.getChildAt(i);
            cell.setText(tiles[i] == 0 ? "" : String.valueOf(tiles[i]));
            // The gap's button is disabled so a tap on the gap does nothing.
            cell.setEnabled(tiles[i] != 0);
        }
    }
}
