/*
 * Lists cities under letter headers, with a prefix filter and a section index for fast scrolling.
 * The list passed to the constructor is both ArrayAdapter's backing list and the cities field.
 * citiesBackup holds the full, unfiltered copy. The filter searches that copy and rewrites cities
 * in place. The filtering flag stops notifyDataSetChanged from overwriting the backup with
 * filtered results. getSections builds the section and position maps that the two lookup methods
 * read.
 */
package com.prilavex.peiyin.ui.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.model.City;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends ArrayAdapter<City> implements SectionIndexer{
	/*********************************** Fields ****************************************/
	private LayoutInflater inflater;
	
	private MyFilter filter;
	
	/**
	 * The same list object ArrayAdapter shows. Filtering clears and refills it in place.
	 */
	List<City> cities;
	
	/**
	 * Full city set used as the filter's source. It is resynced from cities on every
	 * notifyDataSetChanged made outside filtering.
	 */
	List<City> citiesBackup;
	
	private int layoutResId;
	
	private SparseIntArray sectionToPosition;
	private SparseIntArray positionToSection;

	/**
	 * True only while publishResults calls notifyDataSetChanged.
	 */
	private boolean filtering;
	
	List<String> headers;
	/*************************************** Constructor **************************/
	public CityAdapter(Context context, int textViewResourceId, List<City> cities) {
		super(context, textViewResourceId, cities);
		this.layoutResId = textViewResourceId;
		this.cities = cities;
		this.citiesBackup = new ArrayList<City>();
		this.citiesBackup.addAll(cities);
		inflater = LayoutInflater.from(context);
	}

	
	@Override
	public City getItem(int position) {
		return super.getItem(position);
	}

	@Override
	public int getCount() {
		return super.getCount();
	}
	
	@Override
	public Filter getFilter() {
		if (filter == null){
			// Created once, with a reference to citiesBackup itself, so later resyncs of the
			// backup are seen by the filter.
			filter = new MyFilter(citiesBackup);
		}
		return filter;
	}
	
	private class MyFilter extends Filter { 
		
		List<City> cities = null; 
		
		public MyFilter(List<City> list) { 
			cities = list; 
		} 
		
		@Override 
		protected synchronized FilterResults performFiltering(CharSequence keyWord) { 
			FilterResults results = new FilterResults(); 
			
			if (cities == null){
				cities = new ArrayList<City>();
			}

			// An empty or null keyword restores the whole backup list.
			if (keyWord == null || keyWord.length() == 0) {
				List<City> list = CityAdapter.this.citiesBackup;
				results.values = list; 
				results.count = list.size(); 
			}else {
				String keyString = keyWord.toString();
				int count = this.cities.size();
				final List<City> newValues = new ArrayList<City>();
				// Matching is case-sensitive. A city matches if its full name, or any
				// space-separated word of it, starts with the keyword. For example, "York" matches
				// "New York" through its second word.
				for (int i = 0; i < count; i++) {
					final City city = cities.get(i);
					String name = city.getName();
					// also match any space-separated word of the name
					if (!name.startsWith(keyString)){
						String[] words = name.split(" ");
						for (String word : words) {
							if (word.startsWith(keyString)) {
								newValues.add(city);
								break;
							}
						}
					}else{
						newValues.add(city);
					}
				}
				results.values = newValues; 
				results.count = newValues.size(); 
			}	
			return results; 
		} 
		
		@Override 
		protected synchronized void publishResults(CharSequence constraint, final FilterResults results) { 
			// Runs on the UI thread after performFiltering. It replaces the adapter's contents
			// with the result list.
			CityAdapter.this.cities.clear();
			CityAdapter.this.cities.addAll((List<City>) results.values);
	        // filtering is set around notifyDataSetChanged so the override keeps the backup
	        // unchanged. With zero results, the list is invalidated instead, which also leaves the
	        // backup unchanged.
	        if (results.count > 0) { 
	        	CityAdapter.this.filtering = true;
	        	CityAdapter.this.notifyDataSetChanged();
	        	CityAdapter.this.filtering = false;
	        }else {
	        	CityAdapter.this.notifyDataSetInvalidated();
	        } 
		} 
		
	}
	
	@Override
	public int getPositionForSection(int sectionIndex) {
		// Reads the maps that getSections fills, so getSections must be called first.
		// SparseIntArray returns 0 for an unknown key.
		return sectionToPosition.get(sectionIndex);
	}

	@Override
	public int getSectionForPosition(int position) {
		return positionToSection.get(position);
	}

	/**
	 * Builds the section headers and the section/position maps.
	 */
	@Override
	public Object[] getSections() {
		// Walks the current items in order and starts a section at each change of header. For
		// headers A, A, B, this gives sections [A, B], with sectionToPosition {0:0, 1:2} and
		// positionToSection {0:0, 1:0, 2:1}.
		sectionToPosition = new SparseIntArray();
		positionToSection = new SparseIntArray();
		
		int count = getCount();
		
		headers = new ArrayList<String>();
		for (int i = 0; i < count; i++) {
			String fc = getItem(i).getHeader();
			int section = headers.size();
			if(headers.size() == 0){ 
				headers.add(fc); 
				sectionToPosition.put(section, i); 
			}else if(headers.get(section - 1) != null && !headers.get(section - 1).equals(fc)){ 
				headers.add(fc); 
				sectionToPosition.put(section, i); 
			} 
            positionToSection.put(i, headers.size() - 1);
		}
		
		return headers.toArray(new String[headers.size()]);
	}
	
	
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(layoutResId, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.header = (TextView)convertView.findViewById(R.id.header);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
    	City city = getItem(position); 
    	String name = city.getName();
        String header = city.getHeader();
       
        // The header shows on the first row, and on any row whose header differs from the row
        // above. An empty header is hidden.
        if(position == 0) { 
        	holder.header.setVisibility(View.VISIBLE); 
        	holder.header.setText(header); 
        }else{ 
        	if (header != null && !header.equals(getItem(position - 1).getHeader())){
        		if("".equals(header)){
        			holder.header.setVisibility(View.GONE); 
        		}else{
        			holder.header.setVisibility(View.VISIBLE); 
        			holder.header.setText(header); 
        		}
        	}else{
        		holder.header.setVisibility(View.GONE); 
        	}
        } 
        holder.name.setText(name); 
		return convertView;
	}
	
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		// Outside filtering, external changes to cities followed by this call become the new
		// unfiltered set.
		if (!filtering){
			this.citiesBackup.clear();
			this.citiesBackup.addAll(cities);
		}
	}
	
	/********************************* ViewHolder ********************************/
	private static class ViewHolder {
		TextView header;
		TextView name;
	}
}
