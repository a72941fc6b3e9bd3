/*
 * Handles the posted RG request form: it reads the birth-certificate fields, stamps today's date
 * as the issue date, builds an Rg and inserts it through RgDAO, then redirects to rgresp.jsp with
 * a success message. The certificate fields are copied into the session before the insert, so they
 * stay there even when the insert throws. Database and driver errors surface as ServletException.
 */
package servlets;

import beans.Rg;

import dbclass.RgDAO;
import dbclass.RgJDBC;

import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Servlet that stores a new RG request.
 */
public class RgAdd extends HttpServlet {
	private static final long serialVersionUID = 1L;
       	
	/**
	 * GET requests are accepted but produce neither a body nor a redirect.
	 */
	protected void doGet(HttpServletRequest request,
		HttpServletResponse response) throws ServletException, IOException {
		
	}

	@Override
	protected void doPost(HttpServletRequest request,
		HttpServletResponse response) throws ServletException, IOException {
		
		String url = null;
		RgDAO rgDAO = new RgJDBC();

		String certidao = request.getParameter("cert_tipo");
		String cert_numero = request.getParameter("cert_numero");
		String livro = request.getParameter("cert_livro");
		String folha = request.getParameter("cert_folha");
		String cartorio = request.getParameter("cert_cartorio");
		String cidade = request.getParameter("cert_cidade");
		String estado = request.getParameter("cert_uf");
		// Formats the current time as year/month/day with slashes and a four-digit year, so the
		// stored issue date always comes from the server clock, never from the form.
		String dataemissao = new SimpleDateFormat("yyyy/MM/dd").format(System.currentTimeMillis());

		// Only the certificate fields and the issue date come from this request; every other
		// argument is passed as 0 or an empty string.
		Rg rg = new Rg(0, 0, "", "", dataemissao,
			"", certidao, cert_numero, livro,folha, cartorio, cidade, estado);
		
		HttpSession session = request.getSession(true);
		session.setMaxInactiveInterval(60*20); //o mesmo tempo do login - 20 minutos
		session.setAttribute("certidao",certidao);
		session.setAttribute("cert_numero",cert_numero);
		session.setAttribute("livro",livro);
		session.setAttribute("folha",folha);
		session.setAttribute("cartorio",cartorio);
		session.setAttribute("cidade",cidade);
		session.setAttribute("estado",estado);
		
		try {
			rgDAO.insert(rg);
			// The redirect is reached only after insert returns without an exception.
			url = "rgresp.jsp?msg_sucesso=RG solicitado com sucesso";
			response.sendRedirect(url);
					
		} catch (ClassNotFoundException e) {
			
			throw new ServletException(e);
						
		} catch (SQLException e) {
			
			throw new ServletException(e);
			
		}
		
	}


}
