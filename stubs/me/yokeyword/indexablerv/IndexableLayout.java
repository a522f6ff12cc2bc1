// Stand-in for the IndexableLayout of the IndexableRecyclerView library (me.yokeyword.indexablerv),
// which no registry here serves; a small working replacement written from this app's callers.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A list whose items are grouped under the first letter of their index text (of its pinyin for a
 * Chinese character; "#" when there is none), letters in order A to Z and "#" last, with a bar of
 * the letters at the right side that scrolls to a letter when touched.
 */
public class IndexableLayout extends FrameLayout {
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    /** In GB2312 the common characters are in pinyin order; these open the runs of LETTERS. */
    private static final String FIRST_OF_LETTERS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final char LAST_COMMON = '座';
    private static final String NO_LETTER = "#";
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final TextView overlay;
    private IndexableAdapter<?> adapter;
    private final List<EntityWrapper<?>> rows = new ArrayList<>();
    private int compareMode;
    private boolean showOverlay;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        indexBar.setPadding(dp(4), 0, dp(4), 0);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.RIGHT));
        indexBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onIndexBarTouch(event);
                return true;
            }
        });
        overlay = new TextView(context);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        overlay.setTextColor(Color.WHITE);
        overlay.setBackgroundColor(0xAA333333);
        overlay.setGravity(Gravity.CENTER);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /** 0 keeps the items of a letter in the order of the data; any other mode sorts them by index text. */
    public void setCompareMode(int mode) {
        compareMode = mode;
    }

    /** Shows the touched letter of the index bar large in the middle of the list. */
    public void setOverlayStyle_Center() {
        showOverlay = true;
    }

    public <T extends IndexableEntity> void setAdapter(final IndexableAdapter<T> indexableAdapter) {
        adapter = indexableAdapter;
        indexableAdapter.layout = this;
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return rows.get(position).isTitle() ? TYPE_TITLE : TYPE_CONTENT;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                final RecyclerView.ViewHolder holder = viewType == TYPE_TITLE
                        ? indexableAdapter.onCreateTitleViewHolder(parent)
                        : indexableAdapter.onCreateContentViewHolder(parent);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        EntityWrapper<T> row = (EntityWrapper<T>) rows.get(position);
                        if (!row.isTitle() && indexableAdapter.getContentClickListener() != null) {
                            indexableAdapter.getContentClickListener().onItemClick(v, row.getOriginalPosition(), position, row.getData());
                        }
                    }
                });
                return holder;
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                EntityWrapper<T> row = (EntityWrapper<T>) rows.get(position);
                if (row.isTitle()) {
                    indexableAdapter.onBindTitleViewHolder(holder, row.getIndexTitle());
                } else {
                    indexableAdapter.onBindContentViewHolder(holder, row.getData());
                }
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        refresh();
    }

    /** Files the adapter's data again, shows it and returns the rows. */
    @SuppressWarnings("unchecked")
    <T extends IndexableEntity> List<EntityWrapper<T>> refresh() {
        List<EntityWrapper<T>> grouped = group(((IndexableAdapter<T>) adapter).getDatas(), compareMode);
        rows.clear();
        rows.addAll(grouped);
        indexBar.removeAllViews();
        for (EntityWrapper<T> row : grouped) {
            if (row.isTitle()) {
                TextView letter = new TextView(getContext());
                letter.setText(row.getIndexTitle());
                letter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                letter.setTextColor(0xFF666666);
                letter.setGravity(Gravity.CENTER);
                indexBar.addView(letter, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1f));
            }
        }
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        return grouped;
    }

    /** The title rows and content rows of datas, grouped under their letters. */
    static <T extends IndexableEntity> List<EntityWrapper<T>> group(List<T> datas, int compareMode) {
        Map<String, List<Integer>> byLetter = new LinkedHashMap<>();
        for (int i = 0; i < datas.size(); i++) {
            T entity = datas.get(i);
            String text = entity.getFieldIndexBy();
            String initials = initials(text);
            // The entity is handed only these upper-case initials, one letter per character,
            // whereas the library hands it the full pinyin of the index text.
            entity.setFieldPinyinIndexBy(initials);
            String letter = initials.length() > 0 && LETTERS.indexOf(initials.charAt(0)) >= 0
                    ? initials.substring(0, 1) : NO_LETTER;
            List<Integer> positions = byLetter.get(letter);
            if (positions == null) {
                positions = new ArrayList<>();
                byLetter.put(letter, positions);
            }
            positions.add(i);
        }
        List<String> letters = new ArrayList<>(byLetter.keySet());
        Collections.sort(letters, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                if (a.equals(b)) {
                    return 0;
                }
                return NO_LETTER.equals(a) ? 1 : NO_LETTER.equals(b) ? -1 : a.compareTo(b);
            }
        });
        List<EntityWrapper<T>> rows = new ArrayList<>();
        for (String letter : letters) {
            List<Integer> positions = byLetter.get(letter);
            // Any nonzero mode sorts a letter's items by their initials alone, whereas the
            // library's all-letters mode compares the full pinyin.
            if (compareMode != 0) {
                final List<T> all = datas;
                Collections.sort(positions, new Comparator<Integer>() {
                    @Override
                    public int compare(Integer a, Integer b) {
                        return initials(all.get(a).getFieldIndexBy()).compareTo(initials(all.get(b).getFieldIndexBy()));
                    }
                });
            }
            rows.add(new EntityWrapper<T>(letter, null, -1));
            for (int position : positions) {
                rows.add(new EntityWrapper<T>(letter, datas.get(position), position));
            }
        }
        return rows;
    }

    /** Upper-case first letters of the text: a Latin letter as it is, a common Chinese character by its pinyin. */
    private static String initials(String text) {
        // Pinyin here comes from GB2312 code ranges and gives first letters only: a character
        // outside the span from the first entry of FIRST_OF_LETTERS to LAST_COMMON, or one that
        // GB2312 cannot encode, becomes '#'. The library instead converts with a pinyin library,
        // so some names it would file under a letter land under "#" in this stub.
        StringBuilder builder = new StringBuilder();
        if (text == null) {
            return "";
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x80) {
                builder.append(Character.isLetter(c) ? Character.toUpperCase(c) : c);
                continue;
            }
            int code = gbCode(c);
            char letter = '#';
            if (code >= gbCode(FIRST_OF_LETTERS.charAt(0)) && code <= gbCode(LAST_COMMON)) {
                for (int j = FIRST_OF_LETTERS.length() - 1; j >= 0; j--) {
                    if (code >= gbCode(FIRST_OF_LETTERS.charAt(j))) {
                        letter = LETTERS.charAt(j);
                        break;
                    }
                }
            }
            builder.append(letter);
        }
        return builder.toString();
    }

    private static int gbCode(char c) {
        try {
            byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            return bytes.length == 2 ? ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff) : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private void onIndexBarTouch(MotionEvent event) {
        int count = indexBar.getChildCount();
        if (count == 0) {
            return;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            overlay.setVisibility(GONE);
            return;
        }
        int height = Math.max(1, indexBar.getHeight());
        int index = Math.min(count - 1, Math.max(0, (int) (event.getY() * count / height)));
        String letter = ((TextView) indexBar.getChildAt(index)).getText().toString();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).isTitle() && rows.get(i).getIndexTitle().equals(letter)) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(i, 0);
                } else if (manager != null) {
                    manager.scrollToPosition(i);
                }
                break;
            }
        }
        if (showOverlay) {
            overlay.setText(letter);
            overlay.setVisibility(VISIBLE);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
