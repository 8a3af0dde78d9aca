/*
 * List adapter for search results: it inflates one row per entry and shows that entry's text in
 * the language set by setLanguage, and row taps reach the registered listener with the row's
 * position. Callers set items and language, then call notifyDataSetChanged themselves.
 */
package com.dorririo.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorririo.model.modelInterface.Accessible;
import com.dorririo.welearn_zh.R;

import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Accessible> items;
    private OnItemClickListener itemClickListener;
    private String language;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new WordHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // language must be set before rows are bound; it picks which text each entry shows.
            String word = items.get(position).getWordByLang(language);
            ((WordHolder) holder).bindWord(word);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so clearing with setItems(null) shows no rows.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setItems(List<Accessible> items) {
        this.items = items;
    }

    /**
     * Non-static so it can reach the adapter's listener.
     */
    public class WordHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tvWord) TextView tvWord;

        public WordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        public void bindWord(String word) {
            tvWord.setText(word);
        }

        @Override
        public void onClick(View v) {
            // Uses the layout position at tap time; with no listener set, the tap does nothing.
            if (itemClickListener != null) itemClickListener.onItemClick(getLayoutPosition());
        }
    }

}
