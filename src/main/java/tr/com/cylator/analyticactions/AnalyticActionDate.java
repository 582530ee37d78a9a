package tr.com.cylator.analyticactions;

import java.io.Serializable;

/**
 * One date of a query, held in AnalyticActionBean.testQueryDates and controlQueryDates.
 */
public class AnalyticActionDate implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/** position of the query parameter this date fills, as controlQueryParams keys*/
	private int index;
	
	/** the date, kept as a String like the runtimes*/
	private String date;


	public AnalyticActionDate(int index, String date) {
		super();
		this.index = index;
		this.date = date;
	}


	public int getIndex() {
		return index;
	}


	public String getDate() {
		return date;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((date == null) ? 0 : date.hashCode());
		result = prime * result + index;
		return result;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AnalyticActionDate other = (AnalyticActionDate) obj;
		if (date == null) {
			if (other.date != null)
				return false;
		} else if (!date.equals(other.date))
			return false;
		if (index != other.index)
			return false;
		return true;
	}
	
}
